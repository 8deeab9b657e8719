/*
 * Click handler for DescriptionDialogActivity that closes the activity with its exit transition;
 * the action code given at construction picks a switch branch, and both branches end the same way.
 */
package app.editor.async;

import android.app.Activity;
import android.view.View;

import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int action;
    public final DescriptionDialogActivity activity;

    public DialogCloseClickListener(DescriptionDialogActivity descriptionDialogActivity, int i) {
        this.action = i;
        this.activity = descriptionDialogActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Activity activity = this.activity;
        // Case 0 and every other value run the same steps, so any action code closes the dialog
        // activity.
        switch (i) {
            case 0:
                int defaultFlags = DescriptionDialogActivity.DEFAULT_FLAGS;
                // Throws if the captured activity reference is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishAfterTransition();
                return;
            default:
                int defaultFlags2 = DescriptionDialogActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishAfterTransition();
                return;
        }
    }
}
