/*
 * Stand-in for the invented name `graphics.EdgeInsets` under which the recovered Kotlin code names androidx.core's Insets: a typealias of it.
 */
package graphics

typealias EdgeInsets = androidx.core.graphics.Insets
