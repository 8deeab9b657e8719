/*
 * A dialog button listener whose behaviour is fixed at construction by an integer kind. Kind 1
 * leaves the dialog open, and every other kind, including values outside 0 to 4, dismisses it.
 */
package app.settings;

import android.content.DialogInterface;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ActionDialogListener(int i) {
        kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is never read, so every button of a given dialog gets the same
        // outcome.
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
