/*
 * Preference edit step that marks the description dialog as shown. invoke builds a copy via
 * create, which keeps the MutablePreferences in result, then invokeSuspend writes true under
 * descriptionDialogShown. The write ignores any earlier value, so running it twice leaves the same
 * state.
 */
package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.subscription.StorageUtil;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

public final class MarkDescriptionDialogShown extends SuspendContinuation implements SuspendAction {
    public Object result;

    public MarkDescriptionDialogShown(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // New instances from create always get arity 2, whatever this one was built with.
        MarkDescriptionDialogShown markDescriptionDialogShown = new MarkDescriptionDialogShown(2, continuation);
        markDescriptionDialogShown.result = obj;
        return markDescriptionDialogShown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkDescriptionDialogShown) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value written is a fixed true; clearing the flag needs a different writer.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.descriptionDialogShown, Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
