/*
 * Dispatches two-argument callbacks by kind. kind 0 opens a setting's details screen from
 * SettingsFragment, and kind 1 toggles a backup table and rebuilds TablesBackupViewModel's
 * selected list. Any other kind checks one coroutine context element against a SafeCollector's
 * collect context. owner and the arguments are cast to the types each kind expects, so a mismatch
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")

package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment
import app.backup.jobs.SettingsTableItem
import app.shell.ShellHelper
import app.transition.TransitionOptions
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

class SettingsActionHandler(val owner: Any?, val kind: Int) : (Any?, Any?) -> Any, java.io.Serializable {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val setting = p1 as Setting
                (p2 as Number).toInt()
                val fragment = owner as SettingsFragment
                val detailsIntent = ShellHelper.createSettingDetailsIntent(
                    fragment.requireContext(),
                    setting,
                    fragment.table,
                    "none"
                )

                val opts = TransitionOptions.sceneTransition(fragment.requireActivity())
                // Launching through the fragment's activityResultLauncher returns the details
                // screen's result to the fragment, using scene-transition options.
                fragment.activityResultLauncher.launch(detailsIntent, opts)
                Unit
            }
            1 -> {
                val settingsTableItem = p1 as SettingsTableItem
                val checked = p2 as Boolean
                if (settingsTableItem.selected != checked) {
                    settingsTableItem.selected = checked
                }
                val selectedTables = (owner as TablesBackupViewModel).selectedTables
                // Clearing and refilling from allTables keeps the list free of duplicates and in
                // allTables order, not click order. For example, with tables A, B and C, checking
                // C and then A yields [A, C].
                selectedTables.clear()
                for (table in TablesBackupViewModel.allTables) {
                    if (table.selected) {
                        selectedTables.add(table)
                    }
                }
                Unit
            }
            else -> {
                // Checks that an emission happens in the collector's own coroutine context
                val count = (p1 as Number).toInt()
                // p1 is a running count and p2 is one element, the shape of a
                // CoroutineContext.fold step.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                if (key !== Job) {
                    // A non-Job element must be the same instance the collect context holds under
                    // its key. A mismatch returns Int.MIN_VALUE, so later +1 steps stay far below
                    // any real count.
                    return if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
                val collectJob = collectElement as Job?
                var emissionParentJob: Job? = null
                var current: Job? = element as Job
                // Climbs from the emitting Job through ScopeCoroutine parents. It stops at the
                // collector's Job or at the first Job that is not a ScopeCoroutine.
                while (current != null) {
                    if (current === collectJob || current !is ScopeCoroutine<*>) {
                        emissionParentJob = current
                        break
                    }
                    current = (current as JobSupport).parentHandle?.parent
                }
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                    )
                }
                // The Job counts only when the collect context has one. Starting from 0, a
                // matching dispatcher and a matching Job give 2.
                if (collectJob != null) count + 1 else count
            }
        }
    }
}
