/*
 * Coroutine body that hands off three collectors for an OnboardingStepFragment:
 * SettingsStateCollector, EventFlowCollector and OptionFlowCollector. invoke builds a fresh copy
 * through create, which stores the scope, and then runs invokeSuspend on that copy. invokeSuspend
 * reads the stored scope, so create must come first.
 */
package app.onboarding;

public final class OnBoardingLaunchCoroutine extends rb.i_2 implements yb.p_2 {

    public Object scope;
    public final OnboardingStepFragment fragment;

    public OnBoardingLaunchCoroutine(OnboardingStepFragment onboardingStepFragment, pb.e_2 continuation) {
        super(2, continuation);
        this.fragment = onboardingStepFragment;
    }

    @Override
    public final pb.e_2 create(Object obj, pb.e_2 continuation) {
        OnBoardingLaunchCoroutine onBoardingLaunchCoroutine = new OnBoardingLaunchCoroutine(this.fragment, continuation);
        onBoardingLaunchCoroutine.scope = obj;
        return onBoardingLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnBoardingLaunchCoroutine onBoardingLaunchCoroutine = (OnBoardingLaunchCoroutine) create((hc.d0_2) obj, (pb.e_2) obj2);
        mb.j_2 unit = mb.j_2.a;
        onBoardingLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        n9.g_2.G(obj);
        hc.d0_2 coroutineScope = (hc.d0_2) this.scope;
        OnboardingStepFragment onboardingStepFragment = this.fragment;
        // All three get the same scope. invokeSuspend does not wait on them and never returns the
        // suspension marker.
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new SettingsStateCollector(onboardingStepFragment, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new EventFlowCollector(onboardingStepFragment, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new OptionFlowCollector(onboardingStepFragment, null), 3);
        return mb.j_2.a;
    }
}
