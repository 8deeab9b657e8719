package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

/**
 * A preference edit that stores enabled under the firstTime key (settingsFlow, which MainViewModel
 * reads as walkthroughShown): UpdateOptionJob runs it with false once the walkthrough has been shown.
 */
public final class SetOptionEnabled extends SuspendContinuation implements SuspendAction {
    public final boolean enabled;
    public Object result;

    public SetOptionEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetOptionEnabled setOptionEnabled = new SetOptionEnabled(this.enabled, continuation);
        setOptionEnabled.result = obj;
        return setOptionEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetOptionEnabled) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.firstTime, Boolean.valueOf(this.enabled));
        return UnitValue.INSTANCE;
    }
}
