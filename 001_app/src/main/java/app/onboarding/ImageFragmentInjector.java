package app.onboarding;

/**
 * Hilt's generated injector for ImageFragment (the walkthrough dialog): the fragment component (ActivityCImpl) implements this,
 * and its Hilt base casts generatedComponent() to it (the injection itself is written out in the base).
 */
public interface ImageFragmentInjector {
}
