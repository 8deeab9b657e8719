package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel

class ModelFlowObserver(
    fragment: OnBoardingPageFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val fragment: OnBoardingPageFragment = fragment

    /**
     * Collects pageEvents with a collector bound to the fragment. The view model is read from the
     * lazy when the run starts.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = this.fragment
        val model = fragment.viewModelLazy.value as OnBoardingViewModel
        val collector = androidx.databinding.o_2(fragment, 4)
        model.pageEvents.collect(collector)
        // Collection of pageEvents is treated as endless. A normal return ends in this exception.
        throw kotlin.NoWhenBranchMatchedException()
    }
}
