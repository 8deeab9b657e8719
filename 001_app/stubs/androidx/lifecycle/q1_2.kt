/*
 * Stand-in for the obfuscated name `androidx.lifecycle.q1_2`, under which the recovered Kotlin code names lifecycle's
 * ViewModelProvider.Factory.
 */
package androidx.lifecycle

typealias q1_2 = ViewModelProvider.Factory
