package app.editor.async

import com.gardelia.settings.database.editor.view.ui.SettingsFragment

internal suspend fun SettingsFragment.collectWalkthroughCoroutine() {
    val model = mainViewModel
    // Each emission runs the walkthrough through kind 1, which does nothing while the list is
    // empty.
    model.walkthroughState.collect(WalkthroughCollector(this, 1))
}
