/*
 * A three-argument suspend function object that combines a name with a flag. invoke copies the
 * first two arguments into a new instance bound to the third, a continuation, and runs its body at
 * once. The body never returns the suspended marker, so each call yields the name or null
 * directly.
 */
package app.backup.jobs;

import app.subscription.StorageUtil;
import kotlin.coroutines.Continuation;
import coroutines.SuspendContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction3;
import units.UnitValue;

/**
 * Yields the name while the flag is set, null otherwise.
 */
public final class NullableNameLambda extends SuspendContinuation implements SuspendFunction3 {
    public String name;
    public boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String selectedName = (String) p1;
        Boolean autoBackupEnabled = (Boolean) p2;
        NullableNameLambda lambda = new NullableNameLambda(3, (Continuation) p3);
        lambda.name = selectedName;
        // p2 is unboxed here, so a null Boolean throws NullPointerException.
        lambda.enabled = autoBackupEnabled;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(result);
        String backupName = this.name;
        if (!this.enabled) return null;
        else return backupName;
    }

    public NullableNameLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
