/*
 * Stand-in for the obfuscated name `nb.f_2`, kotlin's ArrayAsCollection (private there, so not reachable at run time
 * from another package): an array seen as a collection, as `arrayListOf(vararg)` builds it. It hands on to the
 * array's list view.
 */
package nb

class f_2(values: Array<out Any?>, @Suppress("UNUSED_PARAMETER") isVarargs: Boolean) : Collection<Any?> by values.asList()
