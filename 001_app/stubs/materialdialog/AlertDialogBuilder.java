/*
 * Stand-in for the invented name `materialdialog.AlertDialogBuilder`, under which the recovered code builds
 * Material's MaterialAlertDialogBuilder and fills its params directly: create() hands them to the builder.
 */
package materialdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import compat.AlertParams;

public final class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final Object params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setMessage(((AlertParams) params).message);
        return super.create();
    }
}
