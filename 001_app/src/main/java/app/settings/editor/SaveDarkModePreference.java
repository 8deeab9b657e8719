/*
 * Preference edit step that saves a ThemeMode. create copies the mode and stores the
 * MutablePreferences in result, and invoke runs invokeSuspend. invokeSuspend writes the constant's
 * name under uiMode and logs the value read back from the same preferences. Example: DARK is
 * stored as the string "DARK".
 */
package app.settings.editor;

import android.util.Log;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.subscription.StorageUtil;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendContinuation;
import functions.SuspendAction;

public final class SaveDarkModePreference extends SuspendContinuation implements SuspendAction {
    public final ThemeMode mode;
    public Object result;

    public SaveDarkModePreference(ThemeMode themeMode, Continuation continuation) {
        super(2, continuation);
        this.mode = themeMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The mode travels with every copy; only the preferences object differs.
        SaveDarkModePreference saveDarkModePreference = new SaveDarkModePreference(this.mode, continuation);
        saveDarkModePreference.result = obj;
        return saveDarkModePreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDarkModePreference) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key uiMode = PreferenceKeys.uiMode;
        // Stores the enum name, so renaming a ThemeMode constant changes the string written here.
        String name = this.mode.name();
        mutablePreferences.set(uiMode, name);
        Preferences.Key uiMode2 = PreferenceKeys.uiMode;
        // Reading uiMode right after the set shows the name just written.
        Log.d("PreferenceManagerhere", "setDarkModePreference: " + mutablePreferences.get(uiMode2));
        return UnitValue.INSTANCE;
    }
}
