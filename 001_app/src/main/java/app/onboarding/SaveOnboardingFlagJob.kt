package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import app.settings.editor.SetOnboardingFlag as FlagEditBlock
import app.settings.editor.SettingsRepository
import androidx.datastore.preferences.core.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class SaveOnboardingFlagJob(
    viewModel: OnBoardingViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val viewModel: OnBoardingViewModel = viewModel

    /**
     * Writes the flag through the repository store. flagSaved is posted only after the write
     * returns.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = this.viewModel
        val repository: SettingsRepository = viewModel.repository
        val edit = FlagEditBlock(true, null)
        @Suppress("UNCHECKED_CAST")
        (repository.database as DataStore<Preferences>).edit(edit as suspend (MutablePreferences) -> Unit)
        // Reached only after the store call completes.
        viewModel.flagSaved.value = true
    }
}
