/*
 * Text watcher that forwards the full Editable to the callback after each edit, ignoring the
 * before and during notifications.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import app.functions.ClickAction;

public final class TextChangedListener implements TextWatcher {
    public final ClickAction callback;

    public TextChangedListener(ClickAction callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ClickAction action = this.callback;
        // A null callback is allowed and turns every change into a no-op.
        if (action != null) {
            action.invoke(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Intentionally Left Blank
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Intentionally Left Blank
    }
}
