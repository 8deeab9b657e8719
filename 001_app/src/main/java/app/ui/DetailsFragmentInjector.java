package app.ui;

/**
 * Hilt's generated injector for a details fragment: the component that injects it implements this, and its
 * Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface DetailsFragmentInjector {
}
