package app.jobs;

/**
 * LauncherState with no fields, exposed as one shared INSTANCE.
 */
public final class ViewBinderHolder extends LauncherState {
    public static final ViewBinderHolder INSTANCE = new ViewBinderHolder();
}
