/*
 * Fixes arity at 2 for a g_2 subclass; without a completion, toString comes from
 * kotlin.jvm.internal.w_2.a.
 */
package rb

abstract class h_2(completion: pb.e_2?) : g_2(completion), kotlin.jvm.internal.h_2 {
    @JvmField
    val a: Int = 2

    final override fun getArity(): Int = a

    final override fun toString(): String =
        if (completion == null) kotlin.jvm.internal.w_2.a(this) else super.toString()
}
