/*
 * Brings the setting at a given adapter position into view in the settings list. If that
 * position's holder is among the visible rows, it is only rebound after a short delay. NO_POSITION
 * shows an added-setting bulletin instead. Any other position sets the fragment's shared scroller
 * target, starts a smooth scroll and installs a SettingScrollListener for the same position.
 */
package app.editor.async

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.Bulletin as BulletinView
import app.bulletin.IconTextBulletin
import app.logging.AppLogger
import app.settings.ui.SettingViewHolder
import app.settings.dpToPxSystem as dpToPixelOffsetSystem
import app.settings.getThemeColor
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import kotlinx.coroutines.delay

class ScrollToSettingTask(private val fragment: SettingsFragment, private val position: Int) {

    suspend fun run() {
        // Null when the position has no bound holder or the holder is not a SettingViewHolder;
        // then the loop never matches and the code falls through.
        val holder =
            fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as? SettingViewHolder
        // The range includes the last visible position, so a target there is refreshed in place.
        for (i in (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() .. (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
            // Matched by identity against each visible row: with rows 3 to 7 visible and position
            // 5 bound, i = 5 matches and the task ends.
            if (holder != null && fragment.binding.recyclerView.findViewHolderForAdapterPosition(i) == holder) {
                delay(200L)
                // The item is already on screen, so only refresh it
                fragment.settingAdapter.notifyItemChanged(position, 0)
                return
            }
        }

        AppLogger.getInstance().log("the target position is $position")
        if (position == RecyclerView.NO_POSITION) {
            val containerLayout: CoordinatorLayout =
                fragment.requireActivity().findViewById<CoordinatorLayout>(R.id.main_container)!!
            // The bottom offset is the bottom inset, or 0 when insetsHolder is null, plus 8 run
            // through dpToPxSystem.
            BulletinView(
                containerLayout,
                IconTextBulletin(containerLayout.context).apply {
                    this.setAnimation(0)
                    this.setIconColor(
                        this.context.getThemeColor(R.attr.colorOnTertiary)
                    )
                    textView.text = fragment.getString(R.string.settings_added_message)
                },
                3000L
            ).show(
                (fragment.insetsHolder?.bottom
                    ?: 0) + 8.dpToPixelOffsetSystem(), true
            )
            AppLogger.getInstance().log("the setting has been added and the app did not crash")
        } else {
            // Must be set before startSmoothScroll, which reads targetPosition from the scroller.
            fragment.scroller.targetPosition = position

            (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                fragment.scroller
            )
            AppLogger.getInstance().log("the app DID make it to this line! Everything is fine")
            fragment.binding.recyclerView.scrollListener =
                SettingScrollListener(fragment, position)
        }
    }
}
