/*
 * Stand-in for the invented name `app.rating.RateDismissListener`, under which app.settings.RateAppManager names
 * RateThisApp's dismiss listener: the prompt is no longer on screen.
 */
package app.rating;

import android.content.DialogInterface;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (RatePrompt.dialogRef != null) RatePrompt.dialogRef.clear();
    }
}
