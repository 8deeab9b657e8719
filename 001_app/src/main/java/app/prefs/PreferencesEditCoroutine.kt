package app.prefs

/**
 * The transformed result must be MutablePreferences or the cast throws. It is frozen before it is
 * returned.
 */
fun edit(
    transform: suspend (Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { preferences ->
    val transformed = transform(preferences)

    /**
     * Freeze Preferences values before they get released outside of edit().
     */
    (transformed as MutablePreferences).frozen.set(true)
    transformed
}
