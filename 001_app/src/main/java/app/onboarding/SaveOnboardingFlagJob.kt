package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import data.FlagEditBlock
import app.settings.editor.SettingsRepository
import androidx.datastore.preferences.core.edit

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
        repository.database.edit(edit)
        // Reached only after the store call completes.
        viewModel.flagSaved.value = true
    }
}
