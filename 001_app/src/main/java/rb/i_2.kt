/*
 * Takes the arity from its constructor, unlike h_2; every coroutine body here passes 2.
 */
package rb

abstract class i_2(
    private val arity: Int,
    completion: pb.e_2?
) : c_2(completion), kotlin.jvm.internal.h_2 {
    override fun getArity(): Int = arity

    override fun toString(): String =
        if (completion == null) kotlin.jvm.internal.w_2.a(this) else super.toString()
}
