/*
 * Stand-in for the invented name `coroutines.BaseCoroutine`, kotlinx.coroutines' AbstractCoroutine as the recovered
 * code starts it: `start(mode, receiver, block)` takes the CoroutineStart unboxed by R8 (1 DEFAULT, 2 LAZY, 3 ATOMIC,
 * 4 UNDISPATCHED) and hands on to AbstractCoroutine.start.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseCoroutine extends AbstractCoroutine<Unit> {
    protected BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public final void start(int mode, Object receiver, Function2 block) {
        start(CoroutineStart.values()[mode - 1], receiver, block);
    }
}
