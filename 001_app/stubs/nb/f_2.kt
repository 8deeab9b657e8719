@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
/*
 * Stand-in for the obfuscated name `nb.f_2`, kotlin's ArrayAsCollection (internal there): an array seen as a
 * collection, as `arrayListOf(vararg)` builds it.
 */
package nb

typealias f_2 = kotlin.collections.ArrayAsCollection<Any?>
