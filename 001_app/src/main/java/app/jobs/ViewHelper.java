package app.jobs;

/**
 * LauncherState with no fields, exposed as one shared INSTANCE.
 */
public final class ViewHelper extends LauncherState {
    public static final ViewHelper INSTANCE = new ViewHelper();
}
