package app.backup.jobs;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Launches the fragment's collectors in the given scope.
public final class BackupLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final BottomNavDrawerFragment fragment;

    public BackupLaunchCoroutine(BottomNavDrawerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackupLaunchCoroutine backupLaunchCoroutine = new BackupLaunchCoroutine(this.fragment, continuation);
        // invokeSuspend reads the scope from this field. invoke always goes through create, so the
        // field is set before the body runs.
        backupLaunchCoroutine.scope = obj;
        return backupLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs once with UnitValue, and invoke returns UnitValue without checking the
        // body's result.
        BackupLaunchCoroutine backupLaunchCoroutine = (BackupLaunchCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        backupLaunchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BottomNavDrawerFragment bottomNavDrawerFragment = this.fragment;
        // Each job is started by its own d_2.x call with the same scope and arguments, in this
        // order. BackupStateUpdater is started before AccountCollectJob. The body returns
        // UnitValue right after the last call.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentUiStateCollector(bottomNavDrawerFragment));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentBackupEventsCollector(bottomNavDrawerFragment));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentRestoreEventsCollector(bottomNavDrawerFragment));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentResultsCollector(bottomNavDrawerFragment));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentErrorEventsCollector(bottomNavDrawerFragment));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupStateUpdater(bottomNavDrawerFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentMessageEventsCollector(bottomNavDrawerFragment));
        return Unit.INSTANCE;
    }
}
