package app.jobs;

/**
 * An action the setting details screen hands to its view model: AddFromClipboard, DeleteAction or RefreshAction.
 * Sealed in the program: only those classes implement it.
 */
public interface KeySource {
}
