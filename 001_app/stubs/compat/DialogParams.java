/*
 * Stand-in for the invented name `compat.DialogParams`, under which the recovered code fills AppCompat's
 * AlertController.AlertParams (restricted) of a dialog.AlertBuilder: the negative button and the single-choice
 * items, which the builder's create() hands to the real setters.
 */
package compat;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    public int checkedItem = -1;
    public boolean singleChoice;
}
