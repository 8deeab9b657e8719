package app.onboarding

class FragmentFlowObserver(
    fragment: OnBoardingFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val fragment: OnBoardingFragment = fragment

    /**
     * The incoming scope is handed to the collector.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = this.fragment
        val model = fragment.viewModel
        val collector = k9.d0_2(3, scope, fragment)
        model.events.collect(collector)
        // Collection of events is treated as endless. If it ever returns, control ends in this
        // exception.
        throw kotlin.NoWhenBranchMatchedException()
    }
}
