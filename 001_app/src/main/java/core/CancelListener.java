package core;

import android.content.DialogInterface;

/**
 * The cancel button of the preferences' choice dialogs (kind 4 edit mode, kind 5 theme): closes the dialog.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
