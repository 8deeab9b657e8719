/*
 * Stateless UiAction marker with no fields, exposed as one shared INSTANCE.
 */
package app.jobs;

public final class LoadingAction implements UiAction {
    public static final LoadingAction INSTANCE = new LoadingAction();
}
