/*
 * A clickable text span with two modes set by the constructor used. Built from a String (kind 0),
 * a click copies that string to the clipboard. When a9.c_2.h0(view) yields a CoordinatorLayout,
 * the click also shows a "Text copied" bulletin there. Built from a FeedbackActivity (kind 1), a
 * click starts that activity's review flow. Both modes draw the text without an underline.
 */
package app.settings;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.FeedbackActivity;

import app.bulletin.Bulletin;
import app.bulletin.IconTextBulletin;

public final class ClickableTextSpan extends ClickableSpan {
    public final int kind;
    public final Object target;
    /**
     * This equals the kind that the String constructor sets.
     */
    public static final int defaultKind = 0;

    public ClickableTextSpan(String content) {
        kind = 0;
        target = content;
    }

    public ClickableTextSpan(FeedbackActivity activity) {
        kind = 1;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object objectRef = target;
        switch (i) {
            case 0: {
                ViewGroup suitableParent = a9.c_2.h0(view);
                // Any result that is not a CoordinatorLayout, including null, counts as absent.
                // The bulletin is then skipped and only the copy happens.
                if (!(suitableParent instanceof CoordinatorLayout)) {
                    suitableParent = null;
                }
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) suitableParent;
                if (coordinatorLayout != null) {
                    Context context = coordinatorLayout.getContext();
                    IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                    iconTextBulletin.setAnimation(R.drawable.avd_copy);
                    Context context2 = coordinatorLayout.getContext();
                    // The icon tint is read from the theme's colorOnTertiary attribute, so it
                    // follows the active theme.
                    iconTextBulletin.setIconColor(AppUtils.getThemeColor(context2, (int) R.attr.colorOnTertiary));
                    TextView textView = iconTextBulletin.getTextView();
                    textView.setText("Text copied to clipboard");
                    Bulletin bulletin = new Bulletin(coordinatorLayout, iconTextBulletin, 1500L);
                    Context context3 = view.getContext();
                    bulletin.show(AppUtils.dpToPixelOffset(context3, 48), false);
                }
                Context context4 = view.getContext();
                // The copy runs after the bulletin step and also when no CoordinatorLayout was
                // found. The cast relies on the String constructor having been used.
                AppUtils.copyToClipboard(context4, (String) objectRef);
                return;
            }
            default: {
                FeedbackActivity activity = (FeedbackActivity) objectRef;
                RateAppManager rateAppManager = activity.rateAppManager;
                // This passes a no-op follow-up and true, whereas the back-press path passes a
                // finish action and false.
                rateAppManager.launchReview(activity, () -> {}, true);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both branches keep the parent's styling, such as the link colour, but turn off the
        // underline that ClickableSpan would add.
        switch (kind) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
