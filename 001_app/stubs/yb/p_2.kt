/*
 * Stand-in for the obfuscated name `yb.p_2`, under which the recovered Kotlin code names kotlin's Function2.
 */
package yb

typealias p_2 = Function2<Any?, Any?, Any?>
