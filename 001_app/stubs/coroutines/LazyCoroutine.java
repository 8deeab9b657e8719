/*
 * Stand-in for the invented name `coroutines.LazyCoroutine`, kotlinx.coroutines' LazyStandaloneCoroutine (private
 * there): the coroutine `launch(start = LAZY)` builds; its block starts when the coroutine is first started.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class LazyCoroutine extends StandaloneCoroutine {
    private final Function2 block;

    public LazyCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CoroutineStart.DEFAULT.invoke(block, this, this);
    }
}
