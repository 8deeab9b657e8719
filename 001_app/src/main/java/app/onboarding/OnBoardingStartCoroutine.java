/*
 * Coroutine body for an OnboardingHostFragment, shaped like OnBoardingLaunchCoroutine but with a
 * single job. invoke makes a fresh copy through create, which records the scope, and then runs
 * invokeSuspend. invokeSuspend hands a ModelFlowObserver for the fragment off with that scope.
 */
package app.onboarding;

public final class OnBoardingStartCoroutine extends rb.i_2 implements yb.p_2 {

    public Object scope;
    public final OnboardingHostFragment fragment;

    public OnBoardingStartCoroutine(OnboardingHostFragment onboardingHostFragment, pb.e_2 continuation) {
        super(2, continuation);
        this.fragment = onboardingHostFragment;
    }

    @Override
    public final pb.e_2 create(Object obj, pb.e_2 continuation) {
        OnBoardingStartCoroutine onBoardingStartCoroutine = new OnBoardingStartCoroutine(this.fragment, continuation);
        onBoardingStartCoroutine.scope = obj;
        return onBoardingStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnBoardingStartCoroutine onBoardingStartCoroutine = (OnBoardingStartCoroutine) create((hc.d0_2) obj, (pb.e_2) obj2);
        mb.j_2 unit = mb.j_2.a;
        onBoardingStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        n9.g_2.G(obj);
        // The observer is not awaited; the method returns mb.j_2.a straight away.
        com.bumptech.glide.d_2.x((hc.d0_2) this.scope, null, 0, new ModelFlowObserver(this.fragment, null), 3);
        return mb.j_2.a;
    }
}
