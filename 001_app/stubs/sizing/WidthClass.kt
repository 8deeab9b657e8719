/*
 * Stand-in for the invented name `sizing.WidthClass` under which the recovered Kotlin code names Jetpack WindowManager's WindowWidthSizeClass: a typealias of it.
 */
package sizing

typealias WidthClass = androidx.window.core.layout.WindowWidthSizeClass
