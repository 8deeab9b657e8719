/*
 * Preference edit step that stores a fixed integer. create copies number and keeps the
 * MutablePreferences in result. invoke then runs invokeSuspend, which writes the boxed number
 * under the balloonShown key, replacing any earlier value.
 */
package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.subscription.StorageUtil;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

public final class SetSessionNumber extends SuspendContinuation implements SuspendAction {
    public final int number;
    public Object result;

    public SetSessionNumber(int number, Continuation continuation) {
        super(2, continuation);
        this.number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy keeps the same number; only the preferences object changes.
        SetSessionNumber setSessionNumber = new SetSessionNumber(this.number, continuation);
        setSessionNumber.result = obj;
        return setSessionNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSessionNumber) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The key written is balloonShown, so sessionNumber, which IncrementSessionCount updates,
        // is not touched here.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.balloonShown, Integer.valueOf(this.number));
        return UnitValue.INSTANCE;
    }
}
