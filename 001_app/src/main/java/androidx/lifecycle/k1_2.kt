package androidx.lifecycle

import androidx.lifecycle.Observer as m0_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper that passes each value to [b].
 */
class k1_2(val a: Int, val b: (Any?) -> Any?) : m0_2<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        b(o)
    }

    /**
     * Wrappers are equal when they wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is m0_2<*> &&
                other is FunctionAdapter &&
                (this.b == (other as k1_2).b)
    }

    /**
     * Hashes [b] only, in line with equals.
     */
    override fun hashCode(): Int {
        return b.hashCode()
    }
}
