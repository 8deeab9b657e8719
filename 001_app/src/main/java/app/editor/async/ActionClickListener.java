/*
 * Handles a click in one of three ways, chosen by kind. Kind 0 shows an alert dialog with a title
 * and a message. Kind 1 stores the text typed into the description field under a key built from
 * two strings, then closes the activity. Any other kind toggles an AnimatedChip through an
 * animation. The constructor stores the three objects untyped, and onClick casts them for the
 * chosen branch, so callers must pass the types that branch expects or a ClassCastException
 * follows.
 */
package app.editor.async;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import app.backup.jobs.SettingsTableItem;
import app.databinding.BottomSheetSendBinding;
import app.settings.AnalyticsLogger;

import chipactions.ChipCheckedAction;
import chipanimation.ChipAnimatorListener;
import animation.UpdateListener;

import com.gardelia.settings.database.editor.view.ui.DescriptionDialogActivity;

import compat.AlertParams;

import functions.SuspendAction;

import io.gardelia.nchip.AnimatedChip;

import java.io.Serializable;

import materialdialog.AlertDialogBuilder;

public final class ActionClickListener implements View.OnClickListener {
    public final Object extra;
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the chip toggle. The meaning of
     * target, payload and extra depends on it.
     */
    public final int kind;

    public ActionClickListener(int kind, Object target, Serializable payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0 the target is the Context that owns the dialog, the payload is the
                // title and extra is the message.
                Context context = (Context) target;
                String title = (String) payload;
                String message = (String) extra;
                a9.c_2.J(title, "$title");
                a9.c_2.J(message, "$message");
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.setTitle(title);
                ((AlertParams) builder.params).message = message;
                builder.create().show();
                return;

            case 1:
                DescriptionDialogActivity activity = (DescriptionDialogActivity) target;
                title = (String) payload;
                message = (String) extra;
                a9.c_2.J(activity, "this$0");
                BottomSheetSendBinding bs = activity.binding;
                // If the binding is null this branch throws and never reaches setResult, so the
                // activity stays open.
                if (bs == null) {
                    a9.c_2.n1("binding");
                    throw null;
                }

                String string = String.valueOf(bs.descriptionField.getText());
                // Empty text skips the write, but the activity still sets its result and finishes
                // below.
                if (string.length() > 0) {
                    AnalyticsLogger analytics = activity.viewModel;
                    if (analytics == null) {
                        a9.c_2.n1("appAnalytics");
                        throw null;
                    }
                    String str = title;
                    // A null title or message becomes "unknown". For example, title "brightness"
                    // and a null message give the path
                    // "parameter-descriptions/brightness-unknown".
                    if (title == null) {
                        str = "unknown";
                    }

                    String str2 = message;
                    if (message == null) {
                        str2 = "unknown";
                    }

                    analytics.database.getReference("parameter-descriptions/" + str + "-" + str2).push().setValue(string);
                }

                // The caller receives result code 6147 whether or not anything was written.
                activity.setResult(6147);
                activity.finishAfterTransition();
                return;

            default:
                AnimatedChip animatedChip = (AnimatedChip) target;
                kotlin.jvm.functions.Function2 onChipClicked = (kotlin.jvm.functions.Function2) payload;
                SettingsTableItem settingsTable = (SettingsTableItem) extra;
                a9.c_2.J(animatedChip, "$chip");
                a9.c_2.J(onChipClicked, "$onChipClicked");
                a9.c_2.J(settingsTable, "$settingsTable");
                // The new state is the inverse of the chip's current checked flag.
                boolean checked = !animatedChip.isChecked();

                ChipCheckedAction checkedAction = new ChipCheckedAction(onChipClicked, settingsTable, checked);
                // Progress runs from 0 for unchecked to 1 for checked. The animation starts only
                // when the current progress differs from this target.
                float checkedValue = checked ? 1.0f : 0.0f;
                if (checkedValue != animatedChip.progress) {
                    ValueAnimator animator = animatedChip.animator;
                    // Cancelling the previous animator stops two animators from driving progress
                    // at the same time.
                    if (animator != null) animator.cancel();

                    // The animation starts from the current progress, so a reversal mid-flight
                    // continues smoothly. For example, unchecking at progress 0.4 animates from
                    // 0.4 down to 0.
                    animatedChip.animator = ValueAnimator.ofFloat(new float[]{animatedChip.progress, checkedValue});
                    animatedChip.animator.addUpdateListener(new UpdateListener(animatedChip, 4));
                    animatedChip.animator.addListener(new ChipAnimatorListener(animatedChip, checkedValue, checkedAction));
                    animatedChip.animator.setInterpolator(animatedChip.interpolator);
                    // Checking takes 350 ms and unchecking takes 200 ms.
                    animatedChip.animator.setDuration(checked ? 350L : 200L);
                    animatedChip.animator.start();
                }
                return;
        }
    }
}
