package app.listeners;

/**
 * Told of a value that changed, with the old and the new value (ColorModeListener ignores both).
 */
public interface ValueChangeListener {
    void onValueChange(int oldValue, int newValue);
}
