@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
/*
 * Stand-in for the obfuscated name `mb.f_2`, kotlin's Result.Failure (internal there), the failed value a
 * continuation resumes with; `a` is its exception.
 */
package mb

typealias f_2 = kotlin.Result.Failure

val f_2.a: Throwable get() = exception
