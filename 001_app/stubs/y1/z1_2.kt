/*
 * Stand-in for the obfuscated name `y1.z1_2`, under which the recovered Kotlin code names recyclerview's
 * RecyclerView.ViewHolder.
 */
package y1

typealias z1_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
