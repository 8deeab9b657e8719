package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

/**
 * A preference edit that sets feedbackDialogShown to true: RefreshAllJob runs it once the feedback
 * screen has been opened, so the feedback prompt is not offered again (NegatedFlagJob reads it).
 */
public final class RefreshAllSettings extends SuspendContinuation implements SuspendAction {
    public Object result;

    public RefreshAllSettings(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshAllSettings refreshAllSettings = new RefreshAllSettings(2, continuation);
        refreshAllSettings.result = obj;
        return refreshAllSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAllSettings) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.feedbackDialogShown, Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
