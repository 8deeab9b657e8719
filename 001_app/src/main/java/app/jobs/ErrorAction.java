/*
 * Stateless UiAction marker with no fields, exposed as one shared INSTANCE.
 */
package app.jobs;

public final class ErrorAction implements UiAction {
    public static final ErrorAction INSTANCE = new ErrorAction();
}
