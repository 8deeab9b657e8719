/*
 * Stand-in for the invented name `coroutines.SuspendContinuation`, under which the recovered code extends kotlin's
 * SuspendLambda (the base of a decompiled suspend lambda). It adds nothing: every member is the library's own.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendContinuation extends SuspendLambda {
    public SuspendContinuation(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
