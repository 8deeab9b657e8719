/*
 * Stand-in for the invented name `lambdas.SuspendContinuation`, under which the recovered code extends kotlin's
 * SuspendLambda (public in bytecode, so Java may extend it). It is that class; the constructors hand on.
 */
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendContinuation extends SuspendLambda {
    public SuspendContinuation(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendContinuation(int arity) {
        super(arity);
    }
}
