package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Forwards only the final text after each change, and a null callback simply ignores edits. The
 * before and during hooks do nothing.
 */
public final class TextChangedListener implements TextWatcher {
    public final Function1 callback;

    public TextChangedListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1 action = this.callback;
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
