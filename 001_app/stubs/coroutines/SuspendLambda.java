/*
 * Stand-in for the invented name `coroutines.SuspendLambda`, under which the recovered code extends kotlin's
 * SuspendLambda (public in bytecode, so Java may extend it). It is that class; the constructors hand on.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
