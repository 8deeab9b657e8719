package app.settings;

import app.functions.NoArgCallback;

/**
 * Immutable holder for a single NoArgCallback reference.
 */
public final class CallbackHolder {
    public final NoArgCallback callback;

    public CallbackHolder(NoArgCallback callback) {
        this.callback = callback;
    }
}
