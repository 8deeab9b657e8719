package app.onboarding;

import a9.c_2;
import repository.SettingsRepository;

/**
 * Holds the repository that SwipeDeleteBalloon writes the session number to.
 */
public final class PreferencesHolder {

    public final SettingsRepository preferencesManager;

    public PreferencesHolder(SettingsRepository settingsRepository) {
        c_2.J(settingsRepository, "preferencesManger");
        this.preferencesManager = settingsRepository;
    }
}
