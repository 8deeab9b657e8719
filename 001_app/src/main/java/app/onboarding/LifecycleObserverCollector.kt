/*
 * Takes the same steps as FragmentLifecycleCollector, for OnBoardingPageFragment. On its first
 * step it calls d() on the owner from the fragment's t(), takes that owner's lifecycle and passes
 * it with a new OnBoardingStartCoroutine to hc.e0_2.W. Label 1 marks the resume after W, and the
 * body then returns Unit.
 */
package app.onboarding

import androidx.fragment.app.j1_2

class LifecycleObserverCollector(
    fragment: OnBoardingPageFragment,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val fragment: OnBoardingPageFragment = fragment

    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        return LifecycleObserverCollector(fragment, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as hc.d0_2, continuation as pb.e_2) as LifecycleObserverCollector).invokeSuspend(mb.j_2.a)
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
            val owner: j1_2 = fragment.t()
            owner.d()
            val lifecycle = owner.e
            // The inner coroutine gets a null completion and holds the same fragment.
            val coroutine = OnBoardingStartCoroutine(fragment, null)
            label = 1
            if (hc.e0_2.W(lifecycle, coroutine, this) === suspended) {
                return suspended
            }
        }
        return mb.j_2.a
    }
}
