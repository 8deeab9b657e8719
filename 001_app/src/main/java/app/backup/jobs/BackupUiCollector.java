/*
 * Applies values emitted by the drawer fragment's flows to its views, with the kind code deciding
 * how each value is read. Lists go to one of the two adapters, and a non-null string starts a
 * DownloadBackupJob. A BackupResult becomes a bulletin over the main container, and a true Boolean
 * expands the sheet and appends a loading row. Any other kind treats the value as AccountInfo and
 * switches the account header. Some failure bulletins carry a BackupActionRunner as their button
 * action. Every branch returns UnitValue without suspending, after working directly on views and
 * the fragment's activity.
 */
package app.backup.jobs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import account.AccountInfo;
import actions.RatingSource;
import app.ui.touch.BaseContentAdapter;
import app.bulletin.AvdButtonBulletin;
import app.bulletin.AvdMultilineButtonBulletin;
import app.bulletin.Bulletin;
import app.bulletin.IconTextBulletin;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import databinding.DrawerBinding;
import app.backup.model.BackupFailure;
import app.backup.model.BackupResultCode;
import app.backup.model.BackupResult;
import app.backup.model.BackupSuccess;
import events.LoadingItem;
import flow.FlowCollector;
import insets.InsetValues;
import lang.Intrinsics;
import lang.Strings;
import androidx.recyclerview.widget.ListAdapter;
import app.settings.AppUtils;

public final class BackupUiCollector implements FlowCollector {

    /**
     * Chooses the branch in emit: 0 and 2 take a List, 1 a String, 3 a BackupResult, 4 a Boolean,
     * and every other value an AccountInfo. A value of the wrong type fails the cast in its
     * branch.
     */
    public final int kind;
    public final BottomNavDrawerFragment fragment;

    public BackupUiCollector(BottomNavDrawerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * All work happens synchronously in the caller's context. A null value is ignored by the
     * String and BackupResult branches, fails the Boolean unboxing, and fails at
     * accountInfo.userId in the account branch.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unitValue = UnitValue.INSTANCE;
        int kind = this.kind;
        BottomNavDrawerFragment bottomNavDrawerFragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                // The inner switch tests the same kind, so inside this case only its case 0 can
                // run and the list always goes to listAdapter.
                switch (kind) {
                    case 0: {
                        BaseContentAdapter listAdapter = bottomNavDrawerFragment.listAdapter;
                        // A null adapter means the list is dropped, not queued for later.
                        if (listAdapter != null) {
                            listAdapter.submitList(list);
                        }
                        break;
                    }
                    default: {
                        ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                        if (backupAdapter != null) {
                            backupAdapter.submitList(list);
                        }
                        break;
                    }
                }
                return unitValue;
            }
            case 1: {
                String str = (String) obj;
                // A null string is skipped. A non-null one is handed, together with the view
                // model, to a new DownloadBackupJob that is passed to d_2.x.
                if (str != null) {
                    int marker = BottomNavDrawerFragment.staticMarker;
                    TablesBackupViewModel viewModel = bottomNavDrawerFragment.getViewModel();
                    com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new DownloadBackupJob(viewModel, str, null), 3);
                }
                return unitValue;
            }
            case 2: {
                List list = (List) obj;
                // Here kind is 2, so the inner case 0 never matches and the default sends the list
                // to backupAdapter.
                switch (kind) {
                    case 0: {
                        BaseContentAdapter listAdapter = bottomNavDrawerFragment.listAdapter;
                        if (listAdapter != null) {
                            listAdapter.submitList(list);
                        }
                        break;
                    }
                    default: {
                        ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                        if (backupAdapter != null) {
                            backupAdapter.submitList(list);
                        }
                        break;
                    }
                }
                return unitValue;
            }
            case 3: {
                BackupResult event = (BackupResult) obj;
                // Only BackupFailure and BackupSuccess are handled. Any other event, including
                // null, falls through to the return.
                if (event instanceof BackupFailure) {
                    // The main_container view is cast to CoordinatorLayout and serves as the
                    // parent of every failure bulletin below. If it is missing, the height read
                    // fails before any branch runs.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomNavDrawerFragment.requireActivity().findViewById(R.id.main_container);
                    // Measures from the container's bottom up to the FAB's top: a container 2000
                    // px high with the FAB at y 1800 gives 200. It is computed for every failure,
                    // but only the branches shown at fabOffset read it.
                    int fabOffset = coordinatorLayout.getHeight() - (int) ((FloatingActionButton) bottomNavDrawerFragment.requireActivity().findViewById(R.id.fab)).getY();
                    BackupFailure error = (BackupFailure) event;
                    // The branch depends on the code's ordinal, so reordering the BackupResultCode
                    // constants changes which message each code produces.
                    int ordinal = ((BackupResultCode) error.getCode()).ordinal();
                    String message = error.getMessage();
                    switch (ordinal) {
                        case 0: {
                            // Resubmitting the view model's current backup list replaces any list
                            // with a trailing LoadingItem that kind 4 submitted. Failure codes 0,
                            // 1, 5, 6 and 7 do this, while codes 2, 3 and 4 leave the adapter as
                            // it is.
                            ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                            if (backupAdapter != null) {
                                backupAdapter.submitList((List) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                            }
                            String title = bottomNavDrawerFragment.getString(R.string.error_save_backup);
                            // A failure without a message falls back to error_unknown, which
                            // Strings.format then combines with the error_save_backup title.
                            if (message == null) {
                                message = bottomNavDrawerFragment.getString(R.string.error_unknown);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_unknown)");
                            }
                            String text = Strings.format(title, message);
                            String actionText = bottomNavDrawerFragment.getString(R.string.nothing);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.nothing)");
                            RatingSource ratingSource = new RatingSource(5);
                            Intrinsics.checkNotNullParameter(text, "text");
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            // The bulletin pairs the ic_error animation, tinted with the theme's
                            // colorOnTertiary, with the combined text and a button labelled with
                            // the nothing string.
                            AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                            avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            avdMultilineButtonBulletin.setText(text);
                            avdMultilineButtonBulletin.setActionText(actionText);
                            avdMultilineButtonBulletin.setAction(ratingSource);
                            Bulletin bulletinView = new Bulletin(coordinatorLayout, avdMultilineButtonBulletin, -1L);
                            InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                            // Top-anchored bulletins sit at the converted 16 dp plus the top
                            // window inset. With no insets recorded the inset is 0, and with a top
                            // inset of 24 px the offset is the converted value plus 24.
                            int inset = windowInsets != null ? windowInsets.top : 0;
                            bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                            break;
                        }
                        case 1: {
                            ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                            if (backupAdapter != null) {
                                backupAdapter.submitList((List) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                            }
                            // A missing fragment under backup_name_dialog, or one that is not a
                            // q_2, leaves nameDialog null and skips the X call.
                            androidx.fragment.app.Fragment dialogFragment = bottomNavDrawerFragment.r().findFragmentByTag("backup_name_dialog");
                            androidx.fragment.app.q_2 nameDialog;
                            if (dialogFragment instanceof androidx.fragment.app.q_2) {
                                nameDialog = (androidx.fragment.app.q_2) dialogFragment;
                            } else {
                                nameDialog = null;
                            }
                            if (nameDialog != null) {
                                nameDialog.X();
                            }
                            String text = bottomNavDrawerFragment.getString(R.string.msg_backup_table_filter_missing2);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.msg_b…up_table_filter_missing2)");
                            String actionText = bottomNavDrawerFragment.getString(R.string.select);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.select)");
                            // The select button is backed by BackupActionRunner code 0, whose run
                            // expands the sheet.
                            BackupActionRunner backupActionRunner = new BackupActionRunner(bottomNavDrawerFragment, 0);
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            AvdButtonBulletin avdButtonBulletin = new AvdButtonBulletin(context);
                            avdButtonBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            avdButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            avdButtonBulletin.setText(text);
                            avdButtonBulletin.setActionText(actionText);
                            avdButtonBulletin.setAction(backupActionRunner);
                            // Unlike the top-anchored bulletins, this one is shown at fabOffset
                            // with false as the second argument.
                            new Bulletin(coordinatorLayout, avdButtonBulletin, -1L).show(fabOffset, false);
                            break;
                        }
                        case 2: {
                            // Same layout as code 0, but with the error_delete_backup title and
                            // RatingSource(6), and without resetting the backup list.
                            String title = bottomNavDrawerFragment.getString(R.string.error_delete_backup);
                            if (message == null) {
                                message = bottomNavDrawerFragment.getString(R.string.error_unknown);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_unknown)");
                            }
                            String text = Strings.format(title, message);
                            String actionText = bottomNavDrawerFragment.getString(R.string.nothing);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.nothing)");
                            RatingSource ratingSource = new RatingSource(6);
                            Intrinsics.checkNotNullParameter(text, "text");
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                            avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            avdMultilineButtonBulletin.setText(text);
                            avdMultilineButtonBulletin.setActionText(actionText);
                            avdMultilineButtonBulletin.setAction(ratingSource);
                            Bulletin bulletinView = new Bulletin(coordinatorLayout, avdMultilineButtonBulletin, -1L);
                            InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                            int inset = windowInsets != null ? windowInsets.top : 0;
                            bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                            break;
                        }
                        case 3:
                        // Codes 3 and 4 share one branch. After the fragment's X call, they show
                        // restore_backup_permission_error with a help button backed by
                        // BackupActionRunner code 1, which opens the requirements screen only if
                        // it is not already registered.
                        case 4: {
                            bottomNavDrawerFragment.X();
                            String text = bottomNavDrawerFragment.getString(R.string.restore_backup_permission_error);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.resto…_backup_permission_error)");
                            String actionText = bottomNavDrawerFragment.getString(R.string.help);
                            Intrinsics.checkNotNullExpressionValue(actionText, "getString(R.string.help)");
                            BackupActionRunner backupActionRunner = new BackupActionRunner(bottomNavDrawerFragment, 1);
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                            avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            avdMultilineButtonBulletin.setText(text);
                            avdMultilineButtonBulletin.setActionText(actionText);
                            avdMultilineButtonBulletin.setAction(backupActionRunner);
                            new Bulletin(coordinatorLayout, avdMultilineButtonBulletin, -1L).show(fabOffset, false);
                            break;
                        }
                        // Codes 5 and 6 ignore the failure message and show a fixed text: no
                        // connection for 5, not signed in for 6.
                        case 5: {
                            ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                            if (backupAdapter != null) {
                                backupAdapter.submitList((List) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                            }
                            String text = bottomNavDrawerFragment.getString(R.string.msg_sing_in_no_connection);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.msg_sing_in_no_connection)");
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                            iconTextBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            iconTextBulletin.setIconColor(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            iconTextBulletin.getTextView().setText(text);
                            // Icon-text bulletins are built with 2500L, where the button bulletins
                            // above use -1L.
                            Bulletin bulletinView = new Bulletin(coordinatorLayout, iconTextBulletin, 2500L);
                            InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                            int inset = windowInsets != null ? windowInsets.top : 0;
                            bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                            break;
                        }
                        case 6: {
                            ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                            if (backupAdapter != null) {
                                backupAdapter.submitList((List) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                            }
                            String text = bottomNavDrawerFragment.getString(R.string.msg_not_singed_in);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.msg_not_singed_in)");
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                            iconTextBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            iconTextBulletin.setIconColor(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            iconTextBulletin.getTextView().setText(text);
                            Bulletin bulletinView = new Bulletin(coordinatorLayout, iconTextBulletin, 2500L);
                            InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                            int inset = windowInsets != null ? windowInsets.top : 0;
                            bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                            break;
                        }
                        // Code 7 shows the failure message itself as the text, using error_unknown
                        // when it is null, and also calls the fragment's X.
                        case 7: {
                            ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                            if (backupAdapter != null) {
                                backupAdapter.submitList((List) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                            }
                            bottomNavDrawerFragment.X();
                            if (message == null) {
                                message = bottomNavDrawerFragment.getString(R.string.error_unknown);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_unknown)");
                            }
                            Context context = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                            IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                            iconTextBulletin.setAnimation(R.drawable.ic_error);
                            Context colorContext = coordinatorLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                            iconTextBulletin.setIconColor(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                            iconTextBulletin.getTextView().setText(message);
                            Bulletin bulletinView = new Bulletin(coordinatorLayout, iconTextBulletin, 2500L);
                            InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                            int inset = windowInsets != null ? windowInsets.top : 0;
                            bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                            break;
                        }
                        // Ordinals beyond 7 show nothing and leave the adapter as it is.
                        default:
                            break;
                    }
                } else if (event instanceof BackupSuccess) {
                    Object result = ((BackupSuccess) event).getResult();
                    // Shows restore_backup_succeed only for a Boolean true result. False, null or
                    // a non-Boolean result shows nothing.
                    if (result instanceof Boolean && (Boolean) result) {
                        View containerView = bottomNavDrawerFragment.requireActivity().findViewById(R.id.main_container);
                        Intrinsics.checkNotNullExpressionValue(containerView, "requireActivity().findVi…ById(R.id.main_container)");
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) containerView;
                        String text = bottomNavDrawerFragment.getString(R.string.restore_backup_succeed);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.restore_backup_succeed)");
                        Context context = coordinatorLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                        IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                        iconTextBulletin.setAnimation(R.drawable.avd_success);
                        Context colorContext = coordinatorLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(colorContext, "containerLayout.context");
                        iconTextBulletin.setIconColor(AppUtils.getThemeColor(colorContext, R.attr.colorOnTertiary));
                        iconTextBulletin.getTextView().setText(text);
                        Bulletin bulletinView = new Bulletin(coordinatorLayout, iconTextBulletin, 2500L);
                        InsetValues windowInsets = bottomNavDrawerFragment.windowInsets;
                        int inset = windowInsets != null ? windowInsets.top : 0;
                        bulletinView.show(AppUtils.dpToPx(bottomNavDrawerFragment.T(), 16) + inset, true);
                    }
                }
                return unitValue;
            }
            case 4: {
                // Unboxes directly, so a null value throws NullPointerException. False does
                // nothing.
                if ((Boolean) obj) {
                    int marker = BottomNavDrawerFragment.staticMarker;
                    bottomNavDrawerFragment.expandSheet();
                    // Copies the view model's list into a new ArrayList before appending
                    // LoadingItem. This leaves the flow's list unchanged and gives ListAdapter a
                    // different list instance, which it needs before it will diff again. With
                    // three backups, the adapter receives four items and the last is the loading
                    // row.
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.addAll((Collection) bottomNavDrawerFragment.getViewModel().backupItems.flow.getValue());
                    arrayList.add(LoadingItem.INSTANCE);
                    ListAdapter backupAdapter = bottomNavDrawerFragment.backupAdapter;
                    if (backupAdapter != null) {
                        backupAdapter.submitList(arrayList);
                    }
                }
                return unitValue;
            }
            default: {
                // Any kind outside 0 to 4 reaches this account branch.
                AccountInfo accountInfo = (AccountInfo) obj;
                DrawerBinding binding = bottomNavDrawerFragment.binding;
                // binding must already be set. A null binding ends the branch with an exception
                // before any view changes.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String userId = accountInfo.userId;
                Group accountGroup = binding.accountGroup;
                View signInButton = binding.signInButton;
                // userId alone decides the signed-in layout, and displayName or photoUrl may still
                // be null.
                if (userId == null) {
                    signInButton.setVisibility(View.VISIBLE);
                    accountGroup.setVisibility(View.GONE);
                } else {
                    signInButton.setVisibility(View.GONE);
                    accountGroup.setVisibility(View.VISIBLE);
                    // displayName is set as it is, so a null name leaves the text view empty.
                    binding.accountName.setText(accountInfo.displayName);
                    String photoUrl = accountInfo.photoUrl;
                    ImageView accountImage = binding.accountImage;
                    // The photo view is hidden with GONE (8) when photoUrl is null and shown with
                    // VISIBLE (0) otherwise.
                    accountImage.setVisibility(photoUrl != null ? 0 : 8);
                    // Both checks throw NullPointerException when o() returns null, so o() must be
                    // non-null before Glide.with is called.
                    Context context = bottomNavDrawerFragment.o();
                    if (context == null) {
                        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    if (bottomNavDrawerFragment.o() == null) {
                        throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                    }
                    // The load still runs when photoUrl is null, while the image view is already
                    // hidden.
                    com.bumptech.glide.Glide.with(bottomNavDrawerFragment).load(photoUrl).into(accountImage);
                }
                // binding is read and checked again before the transition on its container, in
                // both the signed-in and signed-out cases.
                DrawerBinding currentBinding = bottomNavDrawerFragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TransitionManager.beginDelayedTransition(currentBinding.container);
                return unitValue;
            }
        }
    }
}
