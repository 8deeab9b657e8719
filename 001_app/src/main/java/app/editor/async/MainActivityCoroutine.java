/*
 * Coroutine body run for MainActivity, in the SuspendLambda form: create makes a fresh copy bound
 * to the same activity and stores the scope it is given, invoke runs that copy's invokeSuspend
 * straight away, and invokeSuspend hands five collector objects to com.bumptech.glide.d_2.x
 * together with that scope.
 */
package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.MainActivity;

import app.subscription.StorageUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Launches the collectors of the main activity
public final class MainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public Object scopeData;

    public MainActivityCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainActivityCoroutine mainActivityCoroutine = new MainActivityCoroutine(this.activity, completion);
        // The scope travels through this field because invokeSuspend only receives the resume
        // result, not the scope argument.
        mainActivityCoroutine.scopeData = obj;
        return mainActivityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivityCoroutine mainActivityCoroutine = (MainActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        mainActivityCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any collector is handed over.
        StorageUtil.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeData;
        MainActivity mainActivity = this.activity;

        // Start watching for our data changes
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new MainDataCollector(mainActivity, null), 3);
        // Each collector gets the same activity and a null continuation; the body never returns
        // COROUTINE_SUSPENDED, so it completes in one pass.
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new MainStateCollector(mainActivity, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new MainUiStateCollector(mainActivity, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new MainSettingsCollector(mainActivity, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new MainNotificationCollector(mainActivity, null), 3);

        return Unit.INSTANCE;
    }
}
