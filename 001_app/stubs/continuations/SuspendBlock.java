/*
 * Stand-in for the invented name `continuations.SuspendBlock`, the base under which the recovered code's
 * decompiled suspend lambdas extend kotlin's SuspendLambda (kotlin.coroutines.jvm.internal): each constructor
 * hands on to SuspendLambda's. The subclasses override SuspendLambda's own create/invokeSuspend.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity) {
        super(arity);
    }

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
