/*
 * Holds one Kotlin no-argument function, fixed at construction.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public final Function0 callback;

    public CallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
