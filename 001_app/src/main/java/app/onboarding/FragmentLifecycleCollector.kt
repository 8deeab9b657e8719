package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class FragmentLifecycleCollector(
    fragment: OnBoardingFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val fragment: OnBoardingFragment = fragment

    /**
     * Runs FragmentFlowObserver through repeatOnLifecycle with the lifecycle from the fragment's
     * view lifecycle owner. Returns Unit only once that call finishes.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = this.fragment
        val owner: LifecycleOwner = fragment.viewLifecycleOwner
        val lifecycle = owner.lifecycle
        val observer = FragmentFlowObserver(fragment, null)
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, observer)
    }
}
