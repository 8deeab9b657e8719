/*
 * Preference edit step that raises the stored session counter by one. create binds the
 * MutablePreferences to result, and invoke runs invokeSuspend. invokeSuspend reads sessionNumber,
 * treats an absent value as 0 and writes that value plus one. Example: absent becomes 1, and 4
 * becomes 5.
 */
package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.subscription.StorageUtil;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

public final class IncrementSessionCount extends SuspendContinuation implements SuspendAction {
    public Object result;

    public IncrementSessionCount(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is fixed here, whatever arity this instance was built with.
        IncrementSessionCount incrementSessionCount = new IncrementSessionCount(2, continuation);
        incrementSessionCount.result = obj;
        return incrementSessionCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementSessionCount) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        // This needs an instance made by create; otherwise result is null and the get below fails.
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key sessionNumber = PreferenceKeys.sessionNumber;
        Integer num = (Integer) mutablePreferences.get(sessionNumber);
        // At Integer.MAX_VALUE the addition below wraps to Integer.MIN_VALUE.
        int intValue = num != null ? num.intValue() : 0;
        Preferences.Key sessionNumber2 = PreferenceKeys.sessionNumber;
        mutablePreferences.set(sessionNumber2, Integer.valueOf(intValue + 1));
        return UnitValue.INSTANCE;
    }
}
