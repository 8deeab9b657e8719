package core;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An item of the preferences' edit-mode dialog: hands the mode at the clicked position (values, in the order of
 * the labels) to the callback and closes the dialog.
 */
public final class ModeChoiceListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final List values;

    public ModeChoiceListener(Function1 callback, List values) {
        this.callback = callback;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(values.get(which));
        dialog.dismiss();
    }
}
