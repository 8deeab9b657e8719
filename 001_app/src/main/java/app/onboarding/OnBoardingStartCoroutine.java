package app.onboarding;

/**
 * Coroutine body that hands ModelFlowObserver to its own scope and returns at once.
 */
public final class OnBoardingStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final OnboardingHostFragment fragment;

    public OnBoardingStartCoroutine(OnboardingHostFragment onboardingHostFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = onboardingHostFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OnBoardingStartCoroutine onBoardingStartCoroutine = new OnBoardingStartCoroutine(this.fragment, continuation);
        // The scope is kept so that invokeSuspend can pass the observer to it.
        onBoardingStartCoroutine.scope = obj;
        return onBoardingStartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the result of invokeSuspend is dropped and unit is returned
        // directly.
        OnBoardingStartCoroutine onBoardingStartCoroutine = (OnBoardingStartCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        onBoardingStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModelFlowObserver(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
