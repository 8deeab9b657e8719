package app.jobs;

/**
 * A state of the screen's work: LoadingAction or ErrorAction. Sealed in the program: only those classes implement it.
 */
public interface UiAction {
}
