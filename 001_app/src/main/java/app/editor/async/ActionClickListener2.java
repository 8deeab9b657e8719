/*
 * Handles clicks for a PreferenceFragment by branching on a final integer set at construction, so
 * one listener class serves several buttons. Every branch first passes the owner to
 * CommonUtils.checkNotNullParameter. It then does one of four things: pops the parent back stack,
 * shows a single-choice dialog built through AlertBuilder and DialogParams, starts an outside
 * activity from an Intent, or adds a RequirementsFragment. The dialog branches route the picked
 * row to a ChoiceCallback bound to the owner. The invite-link branch reads the owner's adapter
 * field, which BaseHiltFragment.injectFragment assigns in its PreferenceFragment branch, so that
 * branch depends on injection having run.
 */
package app.editor.async;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Property;
import android.view.View;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;
import com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel;

import java.util.ArrayList;

import common.CommonUtils;
import compat.DialogParams;
import content.ContextHelper;
import app.settings.AppUtils;
import core.CancelListener;
import core.ChoiceListener;
import core.ModeChoiceListener;
import app.settings.RemoteConfigHolder;
import dialog.AlertBuilder;
import androidx.fragment.app.FragmentManager;
import app.settings.edit.EditMode;
import kotlin.Pair;
import app.settings.editor.ThemeMode;
import root.RootChecker;
import tasks.MainViewModelTask;
import tasks.ShizukuManager;

/**
 * Click actions for a PreferenceFragment, selected by type. 0 and 1 call r().P(), and 1 then
 * launches MainViewModelTask. 2 opens the theme dialog, 3 the edit-mode dialog, 4 the
 * remote-config invite link and 5 an email chooser. Any other value adds the requirements center.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Read once per click; 0 through 5 each pick a case, and every other value, negatives
     * included, lands in the default branch.
     */
    public final int type;
    /**
     * The fragment every branch works on: its parent FragmentManager, view models, injected
     * fields, string resources and host all come from here.
     */
    public final PreferenceFragment owner;

    public ActionClickListener2(PreferenceFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int variant = this.type;
        PreferenceFragment settingsFragment = this.owner;
        switch (variant) {
            case 0:
                int variant_ = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getParentFragmentManager().popBackStack();
                break;
            case 1:
                int variant_1 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getParentFragmentManager().popBackStack();
                // The view model is fetched once, so the value from d_2.q(viewModel1) and the
                // MainViewModelTask refer to the same instance; the back stack has already been
                // popped by the time this runs.
                MainViewModel viewModel1 = settingsFragment.getMainViewModel();
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel1), null, 0,
                        new MainViewModelTask(viewModel1, null), 3);
                break;
            case 2:
                // theme
                int variant_2 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                Context context_4 = settingsFragment.T();
                PreferenceDialogViewModel viewModel2 =
                        (PreferenceDialogViewModel) settingsFragment.preferenceViewModel.getValue();
                // The stored choice must be a ThemeMode constant name: Enum.valueOf throws
                // IllegalArgumentException for a string matching no constant and
                // NullPointerException for null.
                ThemeMode currentTheme = ThemeMode.valueOf((String) viewModel2.defaultChoice.getValue());

                // The same ChoiceCallback class backs both dialogs, created with 0 here and with 1
                // in the edit-mode branch.
                ChoiceCallback listener_2 = new ChoiceCallback(settingsFragment, 0);
                CommonUtils.checkNotNullParameter(currentTheme, "checkedItem");
                // The third label depends on the platform level, System default at API 29 and
                // above and Set by Battery Saver below, so the dialog always has exactly three
                // rows.
                String[] themes = {
                        "Light",
                        "Dark",
                        Build.VERSION.SDK_INT >= 29 ? "System default" : "Set by Battery Saver"
                };

                // AUTO_BATTERY is pinned to the third row; any other constant is checked at its
                // ordinal, so a constant with ordinal 1 checks Dark, and only ordinals 0 to 2 have
                // a row to land on.
                int checkedItemIndex = (currentTheme == ThemeMode.AUTO_BATTERY)
                        ? 2 : currentTheme.ordinal();

                AlertBuilder builder_1 = new AlertBuilder(context_4);
                builder_1.setTitle("Choose theme");
                CancelListener cancelListener_1 = new CancelListener(5);
                DialogParams themeParams = (DialogParams) builder_1.params;
                themeParams.negativeText = "cancel";
                themeParams.negativeListener = cancelListener_1;
                // Row clicks go to ChoiceListener, which is built around the owner-bound
                // ChoiceCallback above.
                ChoiceListener choiceListener = new ChoiceListener(listener_2, 2);
                themeParams.items = (CharSequence[]) themes;
                themeParams.itemListener = choiceListener;
                themeParams.checkedItem = checkedItemIndex;
                themeParams.singleChoice = true;
                builder_1.create().show();

                break;
            case 3:
                // mode
                int variant_3 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                Context context_ = settingsFragment.T();
                // The current mode is read from dataManager.errorLiveData and cast to EditMode;
                // when it holds no value yet, STANDARD is used as the current mode.
                EditMode currentMode = (EditMode) settingsFragment.getMainViewModel().dataManager.errorLiveData.getValue();
                EditMode mode = currentMode == null ? EditMode.STANDARD : currentMode;
                EditMode standard = EditMode.STANDARD;

                settingsFragment.getMainViewModel();
                // Only a result equal to true counts, so any other answer from hasRoot leaves the
                // root option out.
                boolean isRootAvailable = CommonUtils.areEqual(RootChecker.hasRoot(), true);

                settingsFragment.getMainViewModel();
                boolean isShizukuAvailable = AppUtils.isShizukuAvailable(ShizukuManager.INSTANCE);

                ChoiceCallback listener_3 = new ChoiceCallback(settingsFragment, 1);

                // Labels and EditMode values are appended in lockstep, so position i in the label
                // array always matches position i in itemsValuesList, the list handed to
                // ModeChoiceListener with the callback.
                ArrayList<String> itemsList = new ArrayList<>();
                ArrayList<EditMode> itemsValuesList = new ArrayList<>();

                if (isRootAvailable) {
                    itemsList.add(context_.getString(R.string.root_mode));
                    itemsValuesList.add(EditMode.ROOT);
                }
                if (isShizukuAvailable) {
                    itemsList.add(context_.getString(R.string.shizuku_mode));
                    itemsValuesList.add(EditMode.SHIZUKU);
                }

                // Standard is appended unconditionally and last, so the list is never empty; with
                // both root and Shizuku present the order is root, Shizuku, standard.
                itemsList.add(context_.getString(R.string.standard_mode));
                itemsValuesList.add(standard);

                // Example: root absent, Shizuku present and mode STANDARD give values [SHIZUKU,
                // STANDARD] and index 1; a stored ROOT or SHIZUKU whose option is not offered now
                // gives -1.
                int checkedIndex = itemsValuesList.indexOf(mode);

                AlertBuilder builder_2 = new AlertBuilder(context_);
                builder_2.setTitle(context_.getString(R.string.select_edit_mode));
                String cancelText = context_.getString(R.string.dialog_cancel);
                CancelListener cancelListener = new CancelListener(4);
                DialogParams cancelParams = (DialogParams) builder_2.params;
                cancelParams.negativeText = cancelText;
                cancelParams.negativeListener = cancelListener;

                CharSequence[] itemsArray = itemsList.toArray(new String[0]);

                ModeChoiceListener clickListener = new ModeChoiceListener(listener_3, itemsValuesList);

                DialogParams dialogParams = (DialogParams) builder_2.params;
                dialogParams.items = itemsArray;
                dialogParams.itemListener = clickListener;
                dialogParams.checkedItem = checkedIndex;
                dialogParams.singleChoice = true;

                builder_2.create().show();
                break;
            case 4:
                int variant_4 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                Intent telegramIntent = new Intent(Intent.ACTION_VIEW);

                RemoteConfigHolder remoteConfig = settingsFragment.adapter;

                if (remoteConfig != null) {
                    // The invite URI is read from the remote config key telegram_group_invite_link
                    // at click time, not when the listener is built.
                    telegramIntent.setData(Uri.parse(remoteConfig.config.getString("telegram_group_invite_link")));
                } else {
                    // If throwUninitialized returns instead of throwing, throw null raises a
                    // NullPointerException, so control never reaches setFlags with an intent that
                    // has no data.
                    CommonUtils.throwUninitialized("remoteConfig");
                    throw null;
                }

                // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task; the intent is started
                // from what S() returns.
                telegramIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsFragment.S().startActivity(telegramIntent);
                break;
            case 5:
                int variant_5 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/email");
                // Intent.EXTRA_EMAIL expects a String array, so the single support address is
                // wrapped in a one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{settingsFragment.s(R.string.support_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, settingsFragment.s(R.string.feedback_subject));
                intent.putExtra(Intent.EXTRA_TEXT, settingsFragment.s(R.string.feedback_prefix));
                // A chooser makes the system list the matching apps on each send instead of going
                // straight to a saved default.
                Intent shareFromChooser = Intent.createChooser(intent, "Chose your preferred email app to contact us:");
                Object host = settingsFragment.getHost();
                // Without a host the fragment is not attached, so this branch throws
                // IllegalStateException naming the fragment instead of starting the chooser.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
                }
                ContextHelper.startActivity(settingsFragment.T(), shareFromChooser, null);
                break;
            default:
                int variant_6 = PreferenceFragment.DEFAULT_POSITION;
                CommonUtils.checkNotNullParameter(settingsFragment, "this$0");
                RequirementsFragment requirementCenterFragment =
                        (RequirementsFragment) settingsFragment.getParentFragmentManager().findFragmentByTag("RequirementsCenter");
                // The fragment is added only when nothing carries the RequirementsCenter tag; the
                // same tag is used when adding, so repeated clicks find the existing one and do
                // not stack copies.
                if (requirementCenterFragment == null) {
                    FragmentManager fragmentManager = settingsFragment.getParentFragmentManager();
                    androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                    RequirementsFragment center = new RequirementsFragment();
                    // This listener always passes -1 as argRequirementToHighlight.
                    center.W(com.bumptech.glide.c_2.d(new Pair[]{
                            new Pair("argRequirementToHighlight", -1)
                    }));
                    // android.R.id.content is the activity window's root content view, so the
                    // fragment is placed there under the RequirementsCenter tag.
                    fragmentTransaction.f(android.R.id.content, center, "RequirementsCenter", 1);
                    fragmentTransaction.p = true;
                    fragmentTransaction.c(null);
                    fragmentTransaction.e(false);
                }
                break;
        }
    }
}
