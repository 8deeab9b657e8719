/*
 * Stand-in for the obfuscated name `yb.a_2`, under which the recovered Kotlin code names kotlin's Function0.
 */
package yb

typealias a_2 = Function0<Any?>
