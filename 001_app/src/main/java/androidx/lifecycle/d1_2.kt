/*
 * Its shared instance a ignores its argument and returns a new g1_2.
 */
package androidx.lifecycle

class d1_2(i: Int) : kotlin.jvm.internal.k_2(i), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return g1_2()
    }

    companion object {
        @JvmField
        val a = d1_2(1)
    }
}
