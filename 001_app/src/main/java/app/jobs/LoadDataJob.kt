package app.jobs

import app.settings.editor.FetchAllSettingsAction
import android.util.Log
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches all settings from the underlying data source
 * and updates the UI state to reflect loading status.
 */
internal class LoadDataJob(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

  /** The form MainViewModel launches from Java, which passes a null continuation. */
  constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    // Set before the fetch so loading shows while the IO work runs.
    viewModel.isLoading.value = true

    try {
      withContext(Dispatchers.IO) {
        // Load data from repository on background thread
        val fetchAllSettingsAction = FetchAllSettingsAction(viewModel.dataManager)
        fetchAllSettingsAction.invoke()
      }
    } catch (error: Throwable) {
      // On a fetch failure this returns early, after loading is switched off; cancellation is rethrown.
      Log.e("MainViewModel", "loadData: what is happening here \n $", error)
      viewModel.isLoading.value = false
      if (error is CancellationException) throw error
      return
    }

    // Reached only after a successful fetch.
    try {
      viewModel.isLoading.value = false
    } catch (error: Throwable) {
      Log.e("MainViewModel", "loadData: what is happening here \n $")
    }
  }

}
