/*
 * Stand-in for the invented name `extras.ExtraHolder`, under which the recovered Kotlin code names androidx.core's
 * Insets (the window insets SettingDetailsActivity keeps for its bulletins): a typealias of it.
 */
package extras

typealias ExtraHolder = androidx.core.graphics.Insets
