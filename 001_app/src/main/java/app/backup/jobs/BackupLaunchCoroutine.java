/*
 * Starts the drawer fragment's background work once a coroutine scope is available, handing seven
 * jobs to the same launcher with that scope. create stores the scope in a new instance, invoke
 * builds that instance and runs its body at once, and the body reads the scope back from the
 * field. Nothing in the body suspends, so invoke always returns UnitValue.
 */
package app.backup.jobs;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

import continuation.SuspendContinuation;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import functions.SuspendAction;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Launches the fragment's collectors in the given scope.
public final class BackupLaunchCoroutine extends SuspendContinuation implements SuspendAction {

    /**
     * Set only by create. An instance built straight from the constructor has a null scope, so
     * invokeSuspend must run on an instance returned by create.
     */
    public Object scope;
    public final BottomNavDrawerFragment fragment;

    public BackupLaunchCoroutine(BottomNavDrawerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BackupLaunchCoroutine backupLaunchCoroutine = new BackupLaunchCoroutine(this.fragment, continuation);
        backupLaunchCoroutine.scope = obj;
        return backupLaunchCoroutine;
    }

    /**
     * The value returned by invokeSuspend is ignored and UnitValue is returned directly; this
     * holds because the body finishes without suspending.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackupLaunchCoroutine backupLaunchCoroutine = (BackupLaunchCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Object unitValue = UnitValue.INSTANCE;
        backupLaunchCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any job is started.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BottomNavDrawerFragment bottomNavDrawerFragment = this.fragment;
        // Each job is started by its own d_2.x call with the same scope and arguments, in this
        // order. BackupStateUpdater is started before the account collector. The body returns
        // UnitValue right after the last call.
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentUiStateCollector(bottomNavDrawerFragment), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentBackupEventsCollector(bottomNavDrawerFragment), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentRestoreEventsCollector(bottomNavDrawerFragment), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentResultsCollector(bottomNavDrawerFragment), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentErrorEventsCollector(bottomNavDrawerFragment), 3);
        // BackupStateUpdater gets a null continuation. Unlike the collectors around it, it writes
        // the current sign-in data into the view model's account state once and then returns.
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new BackupStateUpdater(bottomNavDrawerFragment, null), 3);
        com.bumptech.glide.d_2.x(coroutineScope, null, 0, new FragmentMessageEventsCollector(bottomNavDrawerFragment), 3);
        return UnitValue.INSTANCE;
    }
}
