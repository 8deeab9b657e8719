/*
 * Handles Boolean values delivered through f for an OnboardingStepFragment. Both f branches unbox
 * the value and call handleStepResult, so type matters only there. For type 0, true opens
 * MainActivity and finishes the current activity. For any other type, true puts the
 * provider-package adb command, wrapped in a ClickableTextSpan, into the permission layout's link
 * text. False does nothing for either type.
 */
package app.onboarding;

import android.content.Intent;
import android.text.SpannableString;

import a9.c_2;
import app.databinding.PermissionBaseBinding;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.MainActivity;
import app.settings.ClickableTextSpan;

public final class OnBoardingStepCallback implements kc.i_2 {

    public final int type;
    public final OnboardingStepFragment fragment;

    public OnBoardingStepCallback(OnboardingStepFragment onboardingStepFragment, int type) {
        this.type = type;
        this.fragment = onboardingStepFragment;
    }

    @Override
    public final Object f(Object obj, pb.e_2 continuation) {
        switch (this.type) {
            case 0:
                // The cast unboxes the value, so a null Boolean throws a NullPointerException.
                handleStepResult((Boolean) obj);
                return mb.j_2.a;
            default:
                handleStepResult((Boolean) obj);
                return mb.j_2.a;
        }
    }

    public final Object handleStepResult(boolean z) {
        mb.j_2 unit = mb.j_2.a;
        int type = this.type;
        OnboardingStepFragment onboardingStepFragment = this.fragment;
        switch (type) {
            case 0:
                if (z) {
                    androidx.fragment.app.d0_2 activity = onboardingStepFragment.S();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                // Returns unit whether or not anything happened, so the caller never sees a
                // suspension.
                return unit;
            default:
                if (z) {
                    PermissionBaseBinding permissionBaseBinding = onboardingStepFragment.binding;
                    if (permissionBaseBinding == null) {
                        c_2.n1("binding");
                        throw null;
                    }
                    String command = onboardingStepFragment.s(R.string.adb_command_for_provider_package);
                    c_2.H(command, "getString(R.string.adb_c\u2026and_for_provider_package)");
                    SpannableString spannableString = new SpannableString(command);
                    // The span runs from 0 to the string's length, so the whole command is one
                    // clickable span.
                    spannableString.setSpan(new ClickableTextSpan(command), 0, spannableString.length(), 33);
                    permissionBaseBinding.linkText.setText(spannableString);
                }
                return unit;
        }
    }
}
