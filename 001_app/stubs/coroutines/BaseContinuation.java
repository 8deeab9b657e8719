/*
 * Stand-in for the invented name `coroutines.BaseContinuation`, the base under which the recovered code's
 * decompiled suspend-function continuations extend kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal):
 * each constructor hands on to ContinuationImpl's. The subclasses override ContinuationImpl's own invokeSuspend.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }

    public BaseContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
