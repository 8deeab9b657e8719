/*
 * create stores the receiving scope in result and binds a copy to the same SettingsFragment.
 * invoke builds that copy and runs its body at once, and the body hands two owner-bound lambdas to
 * d_2.x with that scope.
 */
package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.SettingsFragment;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

// Launches both collectors of the owner fragment in the receiving scope
public final class ObserveStateCoroutine extends SuspendLambda implements Function2 {
    /**
     * The receiver scope set by create; invokeSuspend casts it to CoroutineScope, so it has to be
     * set before the body runs.
     */
    public Object result;
    public final SettingsFragment owner;

    public ObserveStateCoroutine(SettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.owner, continuation);
        observeStateCoroutine.result = obj;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveStateCoroutine observeStateCoroutine =
                (ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy's return value is ignored and Unit is returned directly.
        observeStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        SettingsFragment settingsFragment;
        // The collectWalkthroughCoroutine lambda is handed over before walkthroughCoroutine; both
        // ignore their scope argument and use the owner fixed at construction, and the body
        // returns Unit without suspending.
        com.bumptech.glide.d_2.x((CoroutineScope) result, null, 0,
                (scope, continuation) -> CollectWalkthroughCoroutineKt.collectWalkthroughCoroutine(this.owner, (Continuation) continuation), 3);
        com.bumptech.glide.d_2.x((CoroutineScope) result, null, 0,
                (scope, continuation) -> WalkthroughCoroutineKt.walkthroughCoroutine(this.owner, (Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
