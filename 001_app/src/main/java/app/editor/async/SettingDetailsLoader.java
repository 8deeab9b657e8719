/*
 * Starts the collectors for SettingDetailsActivity as a coroutine body. create builds a new
 * instance for the same activity and stores the given scope. invoke creates that instance and runs
 * its invokeSuspend. invokeSuspend passes the scope, and each of nine collector objects bound to
 * the activity, to d_2.x in a fixed order. It never suspends itself and returns
 * UnitValue.INSTANCE.
 */
package app.editor.async;

import app.subscription.StorageUtil;

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import kotlin.coroutines.Continuation;

import core.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import functions.SuspendAction;

import lambdas.SuspendContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingDetailsLoader extends SuspendContinuation implements SuspendAction {
    /**
     * Set only by create and cast to CoroutineScope in invokeSuspend. An instance built directly
     * with the constructor has it null.
     */
    public Object coroutineScope;

     public final SettingDetailsActivity activity;
    public SettingDetailsLoader(SettingDetailsActivity settingDetailsActivity, Continuation completion) {
        super(2, completion);
        this.activity = settingDetailsActivity;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SettingDetailsLoader SettingDetailsLoader = new SettingDetailsLoader(activity, completion);
        SettingDetailsLoader.coroutineScope = value;
        return SettingDetailsLoader;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a fresh instance from create, so this instance's scope field is never
        // reused.
        SettingDetailsLoader loader = (SettingDetailsLoader) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is ignored; the caller always gets unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(p1);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        SettingDetailsActivity activity = this.activity;
        CoroutineScope scope = coroutineScope;
        // Each call receives the same scope, null, 0, a collector with a null completion, and 3.
        // Only the collector differs between calls.
        com.bumptech.glide.d_2.x(scope, null, 0, new SettingDetailsEventCollector2(activity, null),3);

        com.bumptech.glide.d_2.x(scope, null, 0, new SettingDetailsCollector2(activity, null),3);

        com.bumptech.glide.d_2.x(scope, null, 0, new CollectStateJob(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new CollectRStateJob(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new CollectHStateJob(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new CollectModelKStateJob(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new SettingDetailsFlowCollector(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new SettingDetailsStateCollector(activity, null),3);
        com.bumptech.glide.d_2.x(scope, null, 0, new SettingDetailsEventCollector( activity, null),3);
        return UnitValue.INSTANCE;
    }
}
