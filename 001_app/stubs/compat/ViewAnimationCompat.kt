/*
 * Stand-in for the invented name `compat.ViewAnimationCompat` under which the recovered Kotlin code names androidx.core's ViewCompat (postInvalidateOnAnimation): a typealias of it.
 */
package compat

typealias ViewAnimationCompat = androidx.core.view.ViewCompat
