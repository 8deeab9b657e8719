/*
 * Stand-in for the invented name `app.dialog.DialogBuilder`, under which app.settings.RateAppManager names
 * AppCompat's AlertDialog.Builder, whose params it fills directly: create() hands the params to the builder's
 * setters.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder extends AlertDialog.Builder {
    public final Object params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        setTitle(p.title).setMessage(p.message).setCancelable(p.cancelable)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNeutralButton(p.neutralText, p.neutralListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .setOnCancelListener(p.cancelListener).setOnDismissListener(p.dismissListener);
        return super.create();
    }
}
