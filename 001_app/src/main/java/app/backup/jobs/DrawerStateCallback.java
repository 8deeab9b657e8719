/*
 * Turns sheet states into a shown/hidden signal. The callback gets false on each hidden state, and
 * true only on the first other state after a hide or at start, so further moves while visible send
 * nothing.
 */
package app.backup.jobs;

import android.view.View;

import app.editor.async.MainActivityCallbacks;
import functions.ClickAction;

public final class DrawerStateCallback implements DrawerStateListener {
    public final ClickAction callback;
    public boolean expanded;

    public DrawerStateCallback(ClickAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 5: the sheet is hidden
        if (newState == 5) {
            expanded = false;
            callback.invoke(false);
        } else if (!expanded) {
            expanded = true;
            callback.invoke(true);
        }
    }
}
