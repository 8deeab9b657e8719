/*
 * Stand-in for the invented name `continuation.SuspendContinuation`, the base under which the recovered code's
 * decompiled suspend lambdas extend kotlin's SuspendLambda (kotlin.coroutines.jvm.internal): each constructor
 * hands on to SuspendLambda's. The subclasses override SuspendLambda's own create/invokeSuspend.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendContinuation extends SuspendLambda {
    public SuspendContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
