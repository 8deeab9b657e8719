package app.editor.async;

/**
 * Hilt's generated injector for SettingsFragment: the fragment component (ActivityCImpl) implements this,
 * and its Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface SettingsInjector {
}
