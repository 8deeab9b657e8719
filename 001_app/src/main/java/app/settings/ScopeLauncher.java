package app.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Coroutine body that starts loading tables and backups in the scope it receives.
 */
public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackupFragment owner;
    public Object scope;

    public ScopeLauncher(BackupFragment owner, Continuation suspension) {
        super(2, suspension);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Tables are handed over before backups, both in the scope stored by create.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTablesTask(this.owner, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackupsTask(this.owner, null));

        return Unit.INSTANCE;
    }


    @Override
    public final Continuation create(Object object, Continuation continuation) {

        ScopeLauncher scopeLauncher = new ScopeLauncher(this.owner, continuation);
        // invokeSuspend reads the scope back from this field, so invoke must go through create.
        scopeLauncher.scope = object;
        return scopeLauncher;
    }


    @Override
    public final Object invoke(Object v, Object w) {
        final ScopeLauncher launcher = (ScopeLauncher) this.create((CoroutineScope) v, (Continuation) w);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit as its result, and Unit is returned.
        launcher.invokeSuspend(unit);
        return unit;
    }
}
