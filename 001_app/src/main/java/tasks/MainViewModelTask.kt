package tasks

import app.jobs.EmitStateJob
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The walkthrough row of the preferences (ActionClickListener2 type 1): asks the main screen to run the
 * walkthrough (EmitStateJob's signal, which CollectWalkthroughCoroutine turns into the tap-target sequence).
 */
class MainViewModelTask(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form ActionClickListener2 launches from Java, which passes a null continuation. */
    constructor(viewModel: MainViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = EmitStateJob(viewModel)()
}
