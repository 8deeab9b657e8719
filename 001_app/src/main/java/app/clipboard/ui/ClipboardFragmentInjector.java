package app.clipboard.ui;

/**
 * Hilt's generated injector for the import-from-clipboard fragment: the component that injects it implements this, and its
 * Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface ClipboardFragmentInjector {
}
