/*
 * Stand-in for the obfuscated name `pb.e_2`, under which the recovered Kotlin code names kotlin's Continuation.
 */
package pb

typealias e_2 = kotlin.coroutines.Continuation<Any?>
