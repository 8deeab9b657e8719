/*
 * Runs as a two-argument coroutine body for OnBoardingFragment. On its first step it calls d() on
 * the owner returned by the fragment's t(), reads that owner's lifecycle and hands it, with a
 * fresh FragmentFlowObserver, to hc.e0_2.W. The label field carries the step across suspension,
 * and the body returns Unit once W completes.
 */
package app.onboarding

import androidx.fragment.app.j1_2
import androidx.fragment.app.d
import androidx.fragment.app.e

class FragmentLifecycleCollector(
    fragment: OnBoardingFragment,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val fragment: OnBoardingFragment = fragment

    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        return FragmentLifecycleCollector(fragment, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as hc.d0_2, continuation as pb.e_2) as FragmentLifecycleCollector).invokeSuspend(mb.j_2.a)
    }

    /**
     * Label 0 is the first entry and label 1 the resume after W; any other value throws.
     */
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
            val observer = FragmentFlowObserver(fragment, null)
            label = 1
            if (hc.e0_2.W(lifecycle, observer, this) === suspended) {
                return suspended
            }
        }
        return mb.j_2.a
    }
}
