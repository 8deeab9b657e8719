/*
 * A dialog button listener that acts by kind. Kind 0 starts EnableFlagJob for a
 * RestoreBackupDialog's view model, and kind 1 starts LoadBackupJob with a
 * DeleteBackupDialogFragment's backup_id argument. Any other kind treats target as a Function1,
 * applies the theme chosen by the clicked item index and passes that mode to the function. Each
 * branch dismisses the dialog only after its work succeeds.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Build;

import app.backup.jobs.LoadBackupJob;
import app.backup.jobs.EnableFlagJob;
import app.settings.editor.ThemeMode;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object p, int t) {
        kind = t;
        target = p;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = kind;
        Object objectRef = target;
        switch (i2) {
            case 0: {
                RestoreBackupDialog dialog = (RestoreBackupDialog) objectRef;
                TablesBackupViewModel viewModel = dialog.getViewModel();
                // Kinds 0 and 1 ignore the clicked index i.
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new EnableFlagJob(viewModel, null), 3);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                DeleteBackupDialogFragment dialog = (DeleteBackupDialogFragment) objectRef;
                TablesBackupViewModel viewModel = dialog.getViewModel();
                BaseBundle arguments = dialog.getArguments();
                // If the fragment has no arguments, the click throws IllegalStateException and the
                // dialog stays open, because dismiss is never reached.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + dialog + " does not have any arguments.");
                }
                String backupId = arguments.getString("backup_id");
                // A missing backup_id becomes the empty string, so the job always gets a non-null
                // id.
                String id = backupId == null ? "" : backupId;
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new LoadBackupJob(viewModel, id, null), 3);
                dialogInterface.dismiss();
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 save = (kotlin.jvm.functions.Function1) objectRef;
                // Index 0 picks light, 1 picks dark and 2 picks the system-linked mode. Any other
                // index sets nothing but still dismisses the dialog.
                if (i == 0) {
                    ThemeMode mode = ThemeMode.LIGHT;
                    // The mode is applied before it is handed to save, so the theme changes even
                    // if save then throws.
                    AppUtils.setNightMode(mode);
                    save.invoke(mode);
                } else if (i == 1) {
                    ThemeMode mode = ThemeMode.DARK;
                    AppUtils.setNightMode(mode);
                    save.invoke(mode);
                } else if (i == 2) {
                    // Following the system theme needs Android 10
                    if (Build.VERSION.SDK_INT >= 29) {
                        ThemeMode mode = ThemeMode.SYSTEM_DEFAULT;
                        AppUtils.setNightMode(mode);
                        save.invoke(mode);
                    } else {
                        // On releases below API 29, index 2 applies and saves AUTO_BATTERY
                        // instead, so the stored mode depends on the device.
                        ThemeMode mode = ThemeMode.AUTO_BATTERY;
                        AppUtils.setNightMode(mode);
                        save.invoke(mode);
                    }
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
