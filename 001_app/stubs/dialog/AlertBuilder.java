/*
 * Stand-in for the invented name `dialog.AlertBuilder`, under which the recovered code builds material's
 * MaterialAlertDialogBuilder. It is that builder; the code calls the builder's own members, or fills its params
 * (compat.DialogParams), which create() hands to the builder's setters.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import compat.DialogParams;

public class AlertBuilder extends MaterialAlertDialogBuilder {
    public final Object params = new DialogParams();

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        if (p.negativeText != null) setNegativeButton(p.negativeText, p.negativeListener);
        if (p.items != null) {
            if (p.singleChoice) setSingleChoiceItems(p.items, p.checkedItem, p.itemListener);
            else setItems(p.items, p.itemListener);
        }
        return super.create();
    }
}
