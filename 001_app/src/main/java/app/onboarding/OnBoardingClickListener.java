/*
 * One click listener class for OnBoardingFragment's buttons, with the action chosen by type. Type
 * 0 opens the write-settings screen through AppUtils. Type 1 forwards the click to the binding's
 * back button. Types 2 and 3 run the same finishing steps, and any other type passes an
 * OnBoardingViewModelAction to AppUtils.registerBinderListener. OnBoardingPagerFragment reuses
 * type 3 to end onboarding on a back press.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import a9.c_2;
import app.databinding.OnBoardingBaseBinding;
import com.gardelia.settings.database.editor.view.ui.MainActivity;
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel;
import app.settings.AppUtils;

public final class OnBoardingClickListener implements View.OnClickListener {

    /**
     * Values 0 to 3 pick the cases in onClick; every other value takes the default branch.
     */
    public final int type;
    public final OnBoardingFragment fragment;

    public OnBoardingClickListener(OnBoardingFragment onBoardingFragment, int type) {
        this.type = type;
        this.fragment = onBoardingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OnBoardingFragment onBoardingFragment = this.fragment;
                c_2.J(onBoardingFragment, "this$0");
                onBoardingFragment.getViewModel();
                AppUtils.openWriteSettingsScreen(onBoardingFragment.T());
                break;
            case 1:
                OnBoardingFragment onBoardingFragment2 = this.fragment;
                c_2.J(onBoardingFragment2, "this$0");
                OnBoardingBaseBinding onBoardingBaseBinding = onBoardingFragment2.binding;
                if (onBoardingBaseBinding != null) {
                    // performClick runs whatever listener the back button has, so this button and
                    // the back button share one handler.
                    onBoardingBaseBinding.backButton.performClick();
                    break;
                } else {
                    c_2.n1("binding");
                    throw null;
                }
            case 2:
                OnBoardingFragment onBoardingFragment3 = this.fragment;
                c_2.J(onBoardingFragment3, "this$0");
                OnBoardingViewModel viewModel = onBoardingFragment3.getViewModel();
                // SaveOnboardingFlagJob is launched in the view model's scope and not awaited, so
                // the main screen starts right after the launch, not after the save ends.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveOnboardingFlagJob(viewModel, null));
                androidx.fragment.app.FragmentActivity activity = onBoardingFragment3.requireActivity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after startActivity removes the onboarding activity, so the main
                // screen replaces it.
                activity.finish();
                break;
            case 3:
                OnBoardingFragment onBoardingFragment4 = this.fragment;
                c_2.J(onBoardingFragment4, "this$0");
                OnBoardingViewModel viewModel2 = onBoardingFragment4.getViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveOnboardingFlagJob(viewModel2, null));
                androidx.fragment.app.FragmentActivity activity2 = onBoardingFragment4.requireActivity();
                activity2.startActivity(new Intent(activity2, MainActivity.class));
                activity2.finish();
                break;
            default:
                OnBoardingFragment onBoardingFragment5 = this.fragment;
                c_2.J(onBoardingFragment5, "this$0");
                OnBoardingViewModel viewModel3 = onBoardingFragment5.getViewModel();
                // Here the view model action is handed over, not run.
                AppUtils.registerBinderListener((kotlin.jvm.functions.Function0) new OnBoardingViewModelAction(viewModel3, 1));
                break;
        }
    }
}
