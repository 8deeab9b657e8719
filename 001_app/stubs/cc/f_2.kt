/*
 * Stand-in for the obfuscated name `cc.f_2`, kotlin's IntRange as R8 builds it (first, last, step 1): `v` is
 * contains, and it prints as the range does.
 */
package cc

class f_2(first: Int, last: Int, @Suppress("UNUSED_PARAMETER") step: Int) {
    private val range = IntRange(first, last)

    fun v(value: Int): Boolean = range.contains(value)

    override fun toString(): String = range.toString()
}
