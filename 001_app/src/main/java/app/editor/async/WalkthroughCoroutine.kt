/*
 * Sends each stateFlow2 value to WalkthroughCollector kind 0. collect never completes, hence the
 * Nothing return type.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment

internal suspend fun SettingsFragment.walkthroughCoroutine(): Nothing {
    mainViewModel.stateFlow2.collect(WalkthroughCollector(this, 0))
}
