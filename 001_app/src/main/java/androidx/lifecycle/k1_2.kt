/*
 * Forwards d to function b; equality and hash depend only on b, so two k1_2 wrapping equal
 * functions match.
 */
package androidx.lifecycle

class k1_2(val a: Int, val b: (Any?) -> Any?) : m0_2<Any?>, kotlin.jvm.internal.g_2 {

    override fun d(o: Any?) {
        b(o)
    }

    override fun equals(other: Any?): Boolean {
        return other is m0_2<*> &&
                other is kotlin.jvm.internal.g_2 &&
                (this.b == (other as? k1_2)?.b)
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }
}
