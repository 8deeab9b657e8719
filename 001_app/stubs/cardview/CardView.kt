/*
 * Stand-in for the invented name `cardview.CardView`, under which the recovered Kotlin code names cardview's
 * CardView.
 */
package cardview

typealias CardView = androidx.cardview.widget.CardView
