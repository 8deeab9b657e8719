/*
 * Stand-in for the invented name `drag.DragHelper` under which the recovered Kotlin code names androidx.customview's ViewDragHelper: a typealias of it.
 */
package drag

typealias DragHelper = androidx.customview.widget.ViewDragHelper
