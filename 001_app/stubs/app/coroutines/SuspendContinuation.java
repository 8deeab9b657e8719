/*
 * Stand-in for the invented name `app.coroutines.SuspendContinuation`, under which the recovered code extends
 * kotlin's SuspendLambda.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendContinuation extends SuspendLambda {
    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
