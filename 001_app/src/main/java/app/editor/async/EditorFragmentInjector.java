package app.editor.async;

/**
 * Hilt's generated injector for a fragment of the editor: the component that injects it implements this, and its
 * Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface EditorFragmentInjector {
}
