/*
 * Collects the onboarding view model's pageEvents for an OnBoardingPageFragment, handing them to
 * an androidx.databinding.o_2 built from the fragment and 4. The first step starts the collection
 * through pageEvents.a and returns the suspended marker when it suspends; label 1 marks the
 * resume.
 */
package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel

class ModelFlowObserver(
    fragment: OnBoardingPageFragment,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val fragment: OnBoardingPageFragment = fragment

    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        return ModelFlowObserver(fragment, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (create(scope as hc.d0_2, continuation as pb.e_2) as ModelFlowObserver).invokeSuspend(mb.j_2.a)
        // The collection never completes normally.
        return qb.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n9.g_2.G(result)
        } else {
            n9.g_2.G(result)
            val fragment = this.fragment
            // The view model comes from the fragment's lazy holder and is created on first access.
            val model = fragment.viewModelLazy.value as OnBoardingViewModel
            val collector = androidx.databinding.o_2(fragment, 4)
            label = 1
            if (model.pageEvents.a(collector, this) === suspended) {
                return suspended
            }
        }
        // The body never ends normally: if the collection returns, it throws instead of returning
        // a value.
        throw androidx.fragment.app.w_2(0)
    }
}
