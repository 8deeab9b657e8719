package app.jobs;

/**
 * LauncherState with no fields, exposed as one shared INSTANCE.
 */
public final class ViewBinder extends LauncherState {
    public static final ViewBinder INSTANCE = new ViewBinder();
}
