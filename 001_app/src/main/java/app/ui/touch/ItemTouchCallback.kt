/*
 * Provides ItemTouchHelper callback behaviour for a list. Movement flags allow a swipe only when
 * the row's tables report neither NOT_DELETEABLE nor NOT_EDITABLE. Drag auto-scroll speeds up with
 * how far a row overflows and how long scrolling has lasted. Companion helpers convert between
 * relative and absolute direction flags and reset a released row's view. Subclasses must draw rows
 * themselves, and they are cast to DeleteSwipeCallback when a row is not a SearchResultViewHolder.
 */
package app.ui.touch

import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.DeleteSwipeCallback
import app.settings.SettingsAccessState
import app.settings.getPermissionIssues
import app.settings.ui.SearchResultViewHolder
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.SearchResult
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.sign
import z0.d_2

public abstract class ItemTouchCallback : ItemTouchHelper.Callback() {
    /**
     * These direction bits are merged into the idle state and used alone for the drag state.
     */
    public var dragFlags: Int = 0

    /**
     * This is pixels per frame; -1 means the value has not yet been read from resources.
     */
    public var maxDragScrollPerFrame = -1

    public abstract override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        itemViewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    )

    public override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val deleteCallback = this as DeleteSwipeCallback

        var swipeFlags = 0
        // Search result rows are checked against their own item's tables, read from the adapter's
        // current list at the holder's position; a negative position leaves swiping off.
        if (viewHolder is SearchResultViewHolder) {
            val adapterPosition = viewHolder.position()
            if (adapterPosition >= 0) {
                val item = (recyclerView.adapter as ListAdapter<*, *>).currentList[adapterPosition] as SearchResult
                if (!getPermissionIssues(recyclerView.context, item.tables, isEditModeRoot = false, isEditModeShizuku = false)
                        .contains(SettingsAccessState.NOT_DELETEABLE) && !getPermissionIssues(recyclerView.context, item.tables, isEditModeRoot = false, isEditModeShizuku = false)
                        .contains(SettingsAccessState.NOT_EDITABLE)
                ) {
                    // 2 shl 2 = 8, so below makeFlag(1, 8) = 8 shl 8 = 0x800 and makeFlag(0, 8) =
                    // 0x8.
                    swipeFlags = 2 shl 2
                }
            }
        } else if (!getPermissionIssues(recyclerView.context, deleteCallback.tables, isEditModeRoot = false, isEditModeShizuku = false)
                .contains(SettingsAccessState.NOT_DELETEABLE) && !getPermissionIssues(recyclerView.context, deleteCallback.tables, isEditModeRoot = false, isEditModeShizuku = false)
                .contains(SettingsAccessState.NOT_EDITABLE)
        ) {
            swipeFlags = 2 shl 2
        }
        // idle state (0) holds both, swipe state (1) the swipe flags, drag state (2) the drag flags
        return makeFlag(0, swipeFlags or this.dragFlags) or
            makeFlag(1, swipeFlags) or
            makeFlag(2, this.dragFlags)
    }

    /**
     * Each action state owns one byte of the packed int, so state n shifts its directions left by
     * 8 × n bits.
     */
    @JvmName("makeStateFlag") // ItemTouchHelper.Callback has a static makeFlag(int, int)
    private fun makeFlag(actionState: Int, directions: Int): Int = directions shl (actionState * 8)

    private fun getMaxDragScroll(recyclerView: RecyclerView): Int {
        // The resource is read on the first call only and cached in maxDragScrollPerFrame.
        if (this.maxDragScrollPerFrame == -1) {
            this.maxDragScrollPerFrame = recyclerView.resources.getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame)
        }
        return this.maxDragScrollPerFrame
    }

    public override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long,
    ): Int {
        val maxScroll = getMaxDragScroll(recyclerView)
        val outOfBounds = viewSizeOutOfBounds.absoluteValue
        // The step is the maximum scroll scaled by the interpolated share of the view that is out
        // of bounds, capped at 1 and signed like the overflow; 50 pixels out of a 100-pixel view
        // use the interpolation at 0.5.
        val finalScroll = (sign(viewSizeOutOfBounds.toFloat()) * maxScroll * distanceInterpolator.getInterpolation(min(1.0f, (1.0f * outOfBounds) / viewSize))).toInt()
        // The speed ramps up over 2000 ms: after 500 ms the ratio is 0.25, and from 2000 ms on it
        // stays at 1.
        val timeRatio = if (msSinceStartScroll > 2000) {
            1.0f
        } else {
            (((1.0f * msSinceStartScroll) / 2000f) * 1.0f)
        }
        val minreturnScroll = (finalScroll.toFloat() * timeInterpolator.getInterpolation(timeRatio)).toInt()

        // When truncation gives 0, the method returns 1 for a positive overflow and -1 otherwise,
        // so it never returns 0.
        return if (minreturnScroll != 0) {
            minreturnScroll
        } else if (viewSizeOutOfBounds > 0) 1 else -1
    }

    public companion object {
        public val timeInterpolator = d_2(1)
        public val distanceInterpolator = d_2(2)

        // relative (start/end) flags are the left/right flags of each action state shifted up by two bits
        public fun convertToRelativeDirection(flags: Int, layoutDirection: Int): Int {
            // With layoutDirection 0, flags 0x8 give masked 0x8, which is cleared from flags and
            // moved up to 0x20.
            val masked = flags and 0xc0c0c
            return if (masked == 0) {
                flags
            } else {
                var newFlags = flags and masked.inv()
                val shifted: Int
                if (layoutDirection == 0) {
                    shifted = masked shl 2
                } else {
                    val swapped = masked shl 1
                    newFlags = newFlags or (swapped and 0xc0c0c.inv())
                    shifted = (swapped and 0xc0c0c) shl 2
                }

                newFlags or shifted
            }
        }

        /**
         * Restores the elevation saved in the item_touch_helper_previous_elevation tag when it is
         * a Float, then clears the tag and resets both translations to 0.
         */
        public fun clearView(view: RecyclerView.ViewHolder) {
            val view = view.itemView
            val flag = view.getTag(R.id.item_touch_helper_previous_elevation)
            if (flag is Float) {
                ViewCompat.setElevation(view, flag)
            }

            view.setTag(R.id.item_touch_helper_previous_elevation, null)
            view.translationX = 0.0f
            view.translationY = 0.0f
        }

        public fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            // Bits 4 and 5 of each byte are moved down two bits; with layoutDirection 0, 0x20
            // becomes 0x8, which undoes the relative conversion's example.
            val masked = flags and 0x303030
            return if (masked == 0) {
                flags
            } else {
                var newFlags = flags and masked.inv()
                val shifted: Int
                if (layoutDirection == 0) {
                    shifted = masked shr 2
                } else {
                    val swapped = masked shr 1
                    newFlags = newFlags or (swapped and 0x303030.inv())
                    shifted = (swapped and 0x303030) shr 2
                }

                newFlags or shifted
            }
        }
    }
}
