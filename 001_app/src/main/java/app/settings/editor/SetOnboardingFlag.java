/*
 * Preference edit step that stores a boolean under the onboarding key. create copies the flag and
 * keeps the MutablePreferences in result. invoke runs invokeSuspend on that copy, which boxes the
 * flag and writes it, replacing any earlier value.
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

public final class SetOnboardingFlag extends SuspendContinuation implements SuspendAction {
    public final boolean enabled;
    public Object result;

    public SetOnboardingFlag(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The flag is fixed at construction and carried into every copy.
        SetOnboardingFlag setOnboardingFlag = new SetOnboardingFlag(this.enabled, continuation);
        setOnboardingFlag.result = obj;
        return setOnboardingFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetOnboardingFlag) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StorageUtil.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        Preferences.Key onboarding = PreferenceKeys.onboarding;
        // Both true and false are written, so the same step can set or clear onboarding.
        Boolean valueOf = Boolean.valueOf(this.enabled);
        mutablePreferences.set(onboarding, valueOf);
        return UnitValue.INSTANCE;
    }
}
