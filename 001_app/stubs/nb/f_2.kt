/*
 * Stand-in for the obfuscated name `nb.f_2`, kotlin's ArrayAsCollection (private there, so no alias can reach it at
 * run time): an array seen as a collection, as `arrayListOf(vararg)` builds it.
 */
package nb

fun f_2(values: Array<out Any?>, isVarargs: Boolean): Collection<Any?> = values.asList()
