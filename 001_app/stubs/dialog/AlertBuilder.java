/*
 * Stand-in for the invented name `dialog.AlertBuilder`, under which the recovered code builds material's
 * MaterialAlertDialogBuilder. It is that builder; the code calls the builder's own members.
 */
package dialog;

import android.content.Context;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class AlertBuilder extends MaterialAlertDialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
