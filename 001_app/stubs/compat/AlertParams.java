/*
 * Stand-in for the invented name `compat.AlertParams`, under which the recovered code fills AppCompat's
 * AlertController.AlertParams (restricted) of a materialdialog.AlertDialogBuilder: the message, which the
 * builder's create() hands to the real setMessage.
 */
package compat;

public final class AlertParams {
    public CharSequence message;
}
