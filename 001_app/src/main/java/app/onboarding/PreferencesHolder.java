package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import app.settings.editor.SettingsRepository;

/**
 * Holds the repository that SwipeDeleteBalloon writes the session number to.
 */
public final class PreferencesHolder {

    public final SettingsRepository preferencesManager;
    /** SettingsCollector's name for the same repository. */
    public final SettingsRepository store;

    public PreferencesHolder(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "preferencesManger");
        this.preferencesManager = settingsRepository;
        this.store = settingsRepository;
    }
}
