/*
 * Stand-in for the invented name `app.dialog.DialogParams`, under which app.settings.RateAppManager fills
 * AppCompat's AlertController.AlertParams (restricted): what app.dialog.DialogBuilder's create() passes to the
 * real AlertDialog.Builder setters.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
