package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleObserverCollector(
    fragment: OnBoardingPageFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val fragment: OnBoardingPageFragment = fragment

    /**
     * Runs OnBoardingStartCoroutine through repeatOnLifecycle with the lifecycle of the fragment's
     * view lifecycle owner. Returns Unit when that call ends.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val fragment = this.fragment
        val owner: LifecycleOwner = fragment.viewLifecycleOwner
        val lifecycle = owner.lifecycle
        val coroutine = OnBoardingStartCoroutine(fragment, null)
        @Suppress("UNCHECKED_CAST")
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, coroutine as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
