/*
 * Serves SettingsFragment in two roles. As the window insets listener it stores the insets for
 * mask 135 in the fragment's windowInsets field; as the activity result callback it branches on
 * the result code: 1457 hands a FeedbackLauncher to com.bumptech.glide.d_2.x, 4578 shows a
 * feedback-sent bulletin placed below the stored top inset, and 9784 opens a RequirementsFragment
 * unless one is already present. Any other code does nothing.
 */
package app.editor.async;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bulletin.Bulletin;
import app.bulletin.IconTextBulletin;
import app.settings.AppUtils;

import com.gardelia.settings.database.editor.R;

import kotlin.Pair;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import com.gardelia.settings.database.editor.view.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultHandler2 implements ActivityResultCallback<Object>, OnApplyWindowInsetsListener {
    public final SettingsFragment fragment;

    public SearchResultHandler2(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int i = SettingsFragment.VERSION;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        int resultCode = result.getResultCode();
        // 4578 is the code FeedbackClickListener sets after a submit, and 9784 the one
        // SearchEventHandler's help action sets.
        if (resultCode != 1457) {
            if (resultCode == 4578) {
                View findViewById = settingsFragment.S().findViewById(R.id.main_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…ById(R.id.main_container)");
                CoordinatorLayout containerLayout = (CoordinatorLayout) findViewById;
                String message = settingsFragment.s(R.string.feedback_sent_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.feedback_sent_message)");
                Context context = containerLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                iconTextBulletin.setAnimation(R.drawable.avd_success);
                Context context2 = containerLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "containerLayout.context");
                iconTextBulletin.setIconColor(AppUtils.getThemeColor(context2, R.attr.colorOnTertiary));
                iconTextBulletin.getTextView().setText(message);
                Bulletin bulletin = new Bulletin(containerLayout, iconTextBulletin, 2500L);
                Insets insets = settingsFragment.windowInsets;
                // The offset is the stored top inset plus 8 dp in pixels; if no insets have
                // arrived yet it falls back to 8 dp alone, so a top inset of 63 px gives 63 plus
                // the pixel value of 8 dp.
                bulletin.show((insets != null ? insets.top : 0) + AppUtils.dpToPxSystem(8), true);
                return;
            } else if (resultCode == 9784) {
                // Get references to our data
                Intent intent = result.getData();
                int resultCodeHelp = -1;
                if (intent != null) {
                    // Without data or the extra, -1 is used as the requirement to highlight.
                    resultCodeHelp = intent.getIntExtra("resultCodeRequestHelpExtra", -1);
                }

                // Attempt to get the already placed fragment
                RequirementsFragment requirementsFragment = (RequirementsFragment) settingsFragment.requireActivity().getSupportFragmentManager().findFragmentByTag("RequirementsCenter");
                // Returning when a fragment with this tag exists means repeated 9784 results open
                // at most one center, as long as it is registered under this tag, which is the one
                // given to the transaction below.
                if (requirementsFragment != null) return;

                // Create a new requirement center instance
                FragmentManager fragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                androidx.fragment.app.a0_2 requirementsFragment2 = new RequirementsFragment();

                // 3 Pass in the current value for the requirements that
                // we should highlight
                Bundle bundle = com.bumptech.glide.c_2.d(new Pair[]{new Pair("argRequirementToHighlight", Integer.valueOf(resultCodeHelp))});
                requirementsFragment2.W(bundle);

                // Now add the fragment
                transaction.f(android.R.id.content, requirementsFragment2, "RequirementsCenter", 1);
                transaction.p = true;
                transaction.c(null);
                transaction.e(false);
            }
        } else {
            // 1457 is the only code that reaches this branch; nothing is shown here directly.
            com.bumptech.glide.d_2.x(u4.a_2.m(settingsFragment.S()), null, 0, new FeedbackLauncher(settingsFragment, null), 3);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        SettingsFragment settingsFragment = this.fragment;
        int version = SettingsFragment.VERSION;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");

        // Update the assigned insets
        Insets insetsCompat = insets.getInsets(135);
        Intrinsics.checkNotNullExpressionValue(insetsCompat, "insets.getInsets(WindowI…pat.Type.displayCutout())");
        // Overwritten on each dispatch, so the bulletin always uses the latest insets; the full
        // object is returned unchanged for further dispatch.
        settingsFragment.windowInsets = insetsCompat;

        // Continue dispatching
        return insets;
    }
}
