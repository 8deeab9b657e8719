package core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * An item of the preferences' theme dialog (kind 2): hands the clicked position to the callback and closes the
 * dialog.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final int kind;

    public ChoiceListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(which);
        dialog.dismiss();
    }
}
