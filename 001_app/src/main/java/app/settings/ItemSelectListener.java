/*
 * Dialog list click handler that passes the clicked entry of items to the save callback and then
 * dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import app.editor.async.PreferenceCallbacks;
import app.functions.ClickAction;

import java.util.ArrayList;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    public final ClickAction save;
    public final ArrayList items;

    public ItemSelectListener(PreferenceCallbacks save, ArrayList items) {
        this.save = save;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object invoke;
        ClickAction callback = this.save;
        ArrayList arrayList = this.items;
        // The click index is used directly, so it must be within items; an index outside it throws
        // before the callback runs and the dialog stays open.
        invoke = arrayList.get(i);
        callback.invoke(invoke);
        dialogInterface.dismiss();
    }
}
