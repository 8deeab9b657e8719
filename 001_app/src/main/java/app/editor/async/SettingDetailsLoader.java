package app.editor.async;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * This is the coroutine body that hands the activity's nine collectors to the scope and then
 * returns at once.
 */
public final class SettingDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;

     public final SettingDetailsActivity activity;
    public SettingDetailsLoader(SettingDetailsActivity settingDetailsActivity, Continuation completion) {
        super(2, completion);
        this.activity = settingDetailsActivity;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingDetailsLoader SettingDetailsLoader = new SettingDetailsLoader(activity, completion);
        // The scope is kept on the new instance so that invokeSuspend can use it.
        SettingDetailsLoader.coroutineScope = value;
        return SettingDetailsLoader;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        SettingDetailsLoader loader = (SettingDetailsLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body on a fresh instance and ignores its result. The body never
        // suspends, so Unit is returned.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        SettingDetailsActivity activity = this.activity;
        CoroutineScope scope = coroutineScope;
        // All nine collectors get the same scope, the activity and a null continuation. This body
        // never returns COROUTINE_SUSPENDED and always ends with Unit.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsEventCollector2(activity, null));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsCollector2(activity, null));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsValueCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsTableCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsInfoCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsUpdateCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsFlowCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsStateCollector(activity, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingDetailsEventCollector( activity, null));
        return Unit.INSTANCE;
    }
}
