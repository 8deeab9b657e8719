/*
 * Stand-in for the invented name `coroutines.StandaloneCoroutine`, kotlinx.coroutines' StandaloneCoroutine (private
 * there): the coroutine `launch` starts; an exception it ends with goes to the context's exception handler.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StandaloneCoroutine extends BaseCoroutine {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
