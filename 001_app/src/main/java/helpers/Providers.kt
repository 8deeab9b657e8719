package helpers

import android.app.Application
import app.settings.checkProviderState
import tasks.ModeTask

/** The companion app (002_provider) as the editor finds it. */
object Providers {
    /**
     * Whether the companion's provider is installed and answers (checkProviderState); [task] is told which, and
     * points the sources at that provider or at the settings provider.
     */
    @JvmStatic
    fun isProviderInstalled(task: ModeTask): Boolean {
        val answers = checkProviderState(task.viewModel.getApplication<Application>())
        task(answers)
        return answers
    }
}
