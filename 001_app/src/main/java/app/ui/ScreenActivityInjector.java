package app.ui;

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity;

/**
 * Hilt's generated injector for OnBoardingActivity: the component that injects it implements this, and its
 * Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface ScreenActivityInjector {
    void injectOnBoardingActivity(OnBoardingActivity activity);
}
