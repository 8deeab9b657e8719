/*
 * Stand-in for the invented name `continuations.ContinuationImpl`, the base under which the recovered code's
 * decompiled suspend-function continuations extend kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal):
 * each constructor hands on to kotlin's. The subclasses override kotlin's own invokeSuspend.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
