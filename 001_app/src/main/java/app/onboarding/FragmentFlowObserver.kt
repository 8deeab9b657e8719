package app.onboarding

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class FragmentFlowObserver(
    fragment: OnBoardingFragment,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    @JvmField
    val fragment: OnBoardingFragment = fragment

    /**
     * Each start builds a fresh instance with label 0. The incoming value becomes the scope later
     * handed to the collector.
     */
    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        val observer = FragmentFlowObserver(fragment, completion)
        observer.scope = value
        return observer
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (create(scope as hc.d0_2, continuation as pb.e_2) as FragmentFlowObserver).invokeSuspend(mb.j_2.a)
        // The collection never completes normally.
        return qb.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        // Label 1 means resumed after events.a suspended. Any other nonzero label is a resume with
        // no matching invoke.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n9.g_2.G(result)
        } else {
            n9.g_2.G(result)
            val scope = this.scope as hc.d0_2
            val fragment = this.fragment
            val model = fragment.viewModel
            // A granted WRITE_SECURE_SETTINGS ends the onboarding: the page moves on as the
            // secure-settings page does, by a back press (the pager ends the onboarding on it: the
            // flag, then the main screen), then stops collecting.
            val collector = FlowCollector<Boolean> { granted ->
                if (granted) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    scope.cancel()
                }
            }
            // Set before the call, so a resume after suspension takes the state-1 branch.
            label = 1
            if (suspend { model.events.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // Collection of events is treated as endless. If it ever returns, control ends in this
        // exception.
        throw androidx.fragment.app.w_2(0)
    }
}
