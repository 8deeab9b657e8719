/*
 * Handles two flows for SettingsFragment, chosen by kind. kind 0 shows a toast for add-setting
 * failures with error 1, and any other kind builds and starts a TapTargetView walkthrough. The
 * walkthrough gathers steps for the toolbar search action, the first fully visible settings row,
 * the add FAB and the bottom-bar backup button. It skips any step whose view is absent and plays
 * the rest in that order.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jobs.AddFailure as AddSettingFailure
import app.jobs.AddResult as AddSettingResult
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gardelia.settings.database.editor.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is fixed per instance: WalkthroughCoroutine passes 0 and collectWalkthroughCoroutine passes
 * 1.
 */
class WalkthroughCollector(val fragment: SettingsFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as AddSettingResult
                // Only failures with reason 1 show the already-exists toast. Other failures and
                // successes are ignored.
                if (result is AddSettingFailure && result.error == 1) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.setting_already_exist),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                // Any value other than Unit throws ClassCastException here.
                value as Unit
                // With no settings there is no row to point at, so no walkthrough starts at all.
                if (fragment.settingAdapter.itemCount == 0) return

                val layoutManager = fragment.binding.databaseRecyclerView.layoutManager
                val manager = layoutManager as? LinearLayoutManager
                // Falls back to position 0 when the manager is not a LinearLayoutManager.
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION when no
                // row is fully shown.
                val firstPos = manager?.findFirstCompletelyVisibleItemPosition() ?: 0

                val firstViewHolder = fragment.binding.databaseRecyclerView.findViewHolderForAdapterPosition(firstPos)
                val sequence = TapTargetSequence(fragment.requireActivity())
                val list = ArrayList<TapTarget>()
                // Each view may be missing from the activity layout, so each step below is added
                // only when its view is found.
                val toolbar: Toolbar? = fragment.requireActivity().findViewById(R.id.toolbar)
                val fab: FloatingActionButton? = fragment.requireActivity().findViewById(R.id.fab)
                val bab: BottomAppBar? = fragment.requireActivity().findViewById(R.id.bottom_app_bar)

                if (toolbar != null) {
                    list.add(
                        TapTarget.forToolbarMenuItem(
                            toolbar,
                            R.id.action_search,
                            fragment.getString(R.string.walkthrough_search_title),
                            fragment.getString(R.string.walkthrough_search_desc)
                        )
                            .outerCircleColor(R.color.highlight)
                            .cancelable(false)
                    )
                }

                if (firstViewHolder != null) {
                    val rv: RecyclerView = fragment.binding.databaseRecyclerView
                    val firstVisible = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisible = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // The row step is added only if the holder sits at a position from
                    // firstVisible through lastVisible.
                    for (position in firstVisible..lastVisible) {
                        if (rv.findViewHolderForAdapterPosition(position) === firstViewHolder) {
                            val itemView: View = firstViewHolder.itemView
                            list.add(
                                TapTarget.forView(
                                    itemView,
                                    fragment.getString(R.string.walkthrough_item_title),
                                    fragment.getString(R.string.walkthrough_item_desc)
                                )
                                    .transparentTarget(true)
                                    .outerCircleColor(R.color.walkthrough_careful)
                            )
                            // Stops after the first match, so the row step is added once.
                            break
                        }
                    }
                }

                if (fab != null) {
                    list.add(
                        TapTarget.forView(
                            fab,
                            fragment.getString(R.string.walkthrough_add_title),
                            fragment.getString(R.string.walkthrough_add_desc)
                        )
                            .tintTarget(false)
                    )
                }

                if (bab != null) {
                    // Relies on the bar's second child being a ViewGroup whose first child is the
                    // backup button.
                    val barContainer = bab.getChildAt(1) as ViewGroup
                    val backupButton = barContainer.getChildAt(0)
                    list.add(
                        TapTarget.forView(
                            backupButton,
                            fragment.getString(R.string.walkthrough_backup_title),
                            fragment.getString(R.string.walkthrough_backup_desc)
                        )
                    )
                }

                sequence.targets(list).start()
            }
        }
    }
}
