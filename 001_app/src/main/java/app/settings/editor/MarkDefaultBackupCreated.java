package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A preference edit that sets defaultBackupCreated to true. Nothing here writes false, so repeated
 * runs store the same value.
 */
public final class MarkDefaultBackupCreated extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public MarkDefaultBackupCreated(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2, whatever the constructor argument was.
        MarkDefaultBackupCreated markDefaultBackupCreated = new MarkDefaultBackupCreated(2, continuation);
        markDefaultBackupCreated.result = obj;
        return markDefaultBackupCreated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkDefaultBackupCreated) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.defaultBackupCreated, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
