/*
 * Runs the night-mode step as a two-state coroutine. At label 0 it starts
 * NightModeApplier.applyNightMode and returns the suspend marker if that call suspends. On
 * resumption, label 1 only rethrows a failure of the result. Both paths finish with Unit.
 */
package di;

import app.di.NightModeApplier;

import com.gardelia.settings.database.editor.MainApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The start-up work MainApplication runs blocking in onCreate: applies the stored theme (night
 * mode) before the first activity is created.
 */
public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainApplication application;
    public int label;

    public StartupTask(MainApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same application, so its label begins at
        // 0.
        return new StartupTask(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so a resume after suspension enters case 1
                // instead of running the applier a second time.
                this.label = 1;
                if (new NightModeApplier(this.application).applyNightMode(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Any label other than 0 or 1 means this instance was resumed without first being
            // invoked.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
