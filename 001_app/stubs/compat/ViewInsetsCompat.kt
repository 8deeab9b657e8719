/*
 * Stand-in for the invented name `compat.ViewInsetsCompat` under which the recovered Kotlin code names androidx.core's ViewCompat (setOnApplyWindowInsetsListener): a typealias of it.
 */
package compat

typealias ViewInsetsCompat = androidx.core.view.ViewCompat
