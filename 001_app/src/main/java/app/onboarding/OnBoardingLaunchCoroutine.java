package app.onboarding;

/**
 * Coroutine body that hands three collectors for the step fragment to its scope.
 */
public final class OnBoardingLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final OnboardingStepFragment fragment;

    public OnBoardingLaunchCoroutine(OnboardingStepFragment onboardingStepFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = onboardingStepFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OnBoardingLaunchCoroutine onBoardingLaunchCoroutine = new OnBoardingLaunchCoroutine(this.fragment, continuation);
        onBoardingLaunchCoroutine.scope = obj;
        return onBoardingLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnBoardingLaunchCoroutine onBoardingLaunchCoroutine = (OnBoardingLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        onBoardingLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // All three share this one scope, which is stored by create().
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        OnboardingStepFragment onboardingStepFragment = this.fragment;
        // Each collector goes to the scope in its own call. invokeSuspend returns unit without
        // waiting on any of them.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsStateCollector(onboardingStepFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EventFlowCollector(onboardingStepFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OptionFlowCollector(onboardingStepFragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
