package app.jobs;

/**
 * Where the launcher goes: ViewHelper while the stored onboarding flag is not read yet, ViewBinder
 * to the main screen, ViewBinderHolder to onboarding.
 */
public abstract class LauncherState {
}
