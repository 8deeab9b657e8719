/*
 * Preference edit step that stores an EditMode as its constant name under editingMode. create
 * keeps the mode and binds the MutablePreferences to result. invoke builds that copy and runs
 * invokeSuspend, which overwrites any earlier value.
 */
package app.settings.editor;

import androidx.datastore.preferences.core.MutablePreferences;
import app.settings.edit.EditMode;
import app.subscription.StorageUtil;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

public final class SaveEditingMode extends SuspendContinuation implements SuspendAction {
    public final EditMode mode;
    public Object result;

    public SaveEditingMode(EditMode editMode, Continuation continuation) {
        super(2, continuation);
        this.mode = editMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy writes the same mode; only the bound preferences differ.
        SaveEditingMode saveEditingMode = new SaveEditingMode(this.mode, continuation);
        saveEditingMode.result = obj;
        return saveEditingMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEditingMode) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The write uses mode.name(), so a null mode throws, and renaming an EditMode constant
        // changes what is stored.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        ((MutablePreferences) this.result).set(PreferenceKeys.editingMode, this.mode.name());
        return UnitValue.INSTANCE;
    }
}
