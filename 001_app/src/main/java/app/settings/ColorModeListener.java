package app.settings;

import app.listeners.ValueChangeListener;

public final class ColorModeListener implements ValueChangeListener {
    /**
     * Every change is ignored; both values are discarded.
     */
    @Override
    public final void onValueChange(int i, int i2) {
        // Changes need no handling here
    }
}
