/*
 * A click listener shared by several screens, where the kind given at construction decides how
 * target is cast and what a click does. The actions are: start FilterBackupsJob with the typed
 * backup name, run a SettingAction's action, open a URL string, call popBackStack on
 * RequirementsFragment.r(), open the package provider URL, or start SaveOnboardingFlagJob. A
 * target of the wrong type for its kind fails with ClassCastException at click time, not at
 * construction.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import app.settings.ui.SettingAction;
import app.backup.jobs.FilterBackupsJob;
import app.editor.async.RequirementsFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.SaveOnboardingFlagJob;
import app.onboarding.OnboardingStepFragment;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object p, int t) {
        kind = t;
        target = p;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CreateBackupDialogFragment fragment = (CreateBackupDialogFragment) target;
                TablesBackupViewModel viewModel = fragment.getViewModel();
                // String.valueOf turns a null getText() into the text "null" instead of throwing.
                String name = String.valueOf(fragment.getBinding().backupInput.getText());
                // The job receives the view model and the typed name. It is passed to d_2.x
                // together with d_2.q(viewModel), null, 0 and 3, the same call shape used for
                // every job in these listeners.
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new FilterBackupsJob(viewModel, name, null), 3);
                return;
            }
            case 1: {
                SettingAction action = (SettingAction) target;
                // The stored function is invoked with no arguments, and its result is ignored.
                action.action.invoke();
                return;
            }
            case 2: {
                String url = (String) target;
                // The URL opens with the clicked view's context, since no context is stored.
                Context context = view.getContext();
                AppUtils.openUrl(context, url);
                return;
            }
            case 3: {
                // The variable is declared with the a0_2 type, but the cast still requires a
                // RequirementsFragment.
                androidx.fragment.app.a0_2 fragment = (RequirementsFragment) target;
                fragment.r().popBackStack();
                return;
            }
            case 4: {
                OnboardingFragment fragment = (OnboardingFragment) target;
                OnBoardingViewModel viewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(OnBoardingViewModel.class);
                Context context = fragment.requireContext();
                // In this branch the URL comes from the package_provider_url resource rather than
                // from target.
                String string = context.getString(R.string.package_provider_url);
                AppUtils.openUrl(context, string);
                return;
            }
            // Any kind above 4 expects an OnboardingStepFragment and starts the onboarding job that
            // saves the onboarding flag.
            default: {
                OnboardingStepFragment fragment = (OnboardingStepFragment) target;
                // Because the provider is scoped to the activity, every onboarding fragment of
                // that activity gets the same OnBoardingViewModel.
                OnBoardingViewModel viewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(OnBoardingViewModel.class);
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new SaveOnboardingFlagJob(viewModel, null), 3);
                return;
            }
        }
    }
}
