/*
 * Applies the activity's flow emissions to its views, one collector per flow, with the int given
 * at construction deciding how each emitted value is cast and handled. emit dispatches on that
 * selector. Boolean flags go through handleFlag, while UI state, permission state, one-shot UI
 * actions, bulk-add results and delete results are handled inline. Those inline branches mostly
 * show a Bulletin in mainContainer, offset by the insets stored in the activity's extraHolder.
 * Each branch returns Unit at once, so emit never suspends and its continuation is not used. The
 * activity's binding must be set before any emission that touches views, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.editor.async;

import android.content.Context;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import app.ui.touch.BaseContentAdapter;
import app.bulletin.AvdButtonBulletin;
import app.bulletin.AvdMultilineButtonBulletin;
import app.bulletin.Bulletin;
import app.bulletin.IconTextBulletin;
import callbacks.UndoAction;
import app.clipboard.ui.FromClipboardFragment;
import app.databinding.SettingDetailsBaseBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import app.settings.ui.SettingAction;
import app.settings.AppUtils;
import app.jobs.UiAction;
import app.jobs.AddFailure;
import app.jobs.ClearFailure;
import app.jobs.AddResult;
import app.jobs.CopyEvent;
import app.jobs.DeleteFailure;
import app.jobs.DeleteResult;
import app.jobs.DeleteSuccess;
import app.jobs.ErrorAction;
import app.jobs.LoadingAction;
import app.jobs.NeededPermissionsCheck;
import app.jobs.SettingDetailUiState;

/**
 * The selector must match the collected flow's element type: 0, 2, 3 and 4 expect Boolean, 1
 * SettingDetailUiState, 5 NeededPermissionsCheck, 6 UiAction, 7 AddResult, and any other value
 * DeleteResult. A mismatch fails with ClassCastException at the cast in emit.
 */
public final class SettingDetailsCollector implements FlowCollector {
    // Selects which of the activity's flows this instance collects.
    public final int switchingField;
    public final SettingDetailsActivity activity;

    public SettingDetailsCollector(SettingDetailsActivity activity, int switchingField) {
        this.switchingField = switchingField;
        this.activity = activity;
    }

    /**
     * Uses the same selector as emit, but only 0, 2 and 3 have their own branch. Selector 4, and
     * any other value, falls through to the permission bulletin. Only selector 0 acts on false.
     * For 2, 3 and the default, false does nothing.
     */
    public final Object handleFlag(boolean enabled) {
        Unit unit = Unit.INSTANCE;
        int switchingField = this.switchingField;
        // defaultOffset stands in for the top inset when extraHolder is still null.
        int defaultOffset = 0;
        SettingDetailsActivity activity = this.activity;
        switch (switchingField) {
            case 0:
                // false sets the name validation error on keyLayout and true clears it with null.
                // Each emission therefore replaces the previous error state.
                if (!enabled) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = activity.getString(R.string.parameter_name_validation_error);
                    binding.keyLayout.setError(string);
                } else {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.keyLayout.setError(null);
                }
                return unit;
            case 2:
                // On true, contentContainer is shown and a delayed transition begins on
                // detailsContainer. SettingDetailsRunnable action 0 is then posted on
                // contentContainer to run after 300 ms.
                if (enabled) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentContainer.setVisibility(View.VISIBLE);
                    SettingDetailsBaseBinding transitionBinding = activity.binding;
                    if (transitionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition(transitionBinding.detailsContainer);
                    SettingDetailsBaseBinding postBinding = activity.binding;
                    if (postBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SettingDetailsRunnable settingDetailsRunnable = new SettingDetailsRunnable(activity, 0);
                    postBinding.contentContainer.postDelayed(settingDetailsRunnable, 300L);
                }
                return unit;
            case 3:
                // On true, sets result code 1457 with no data and finishes. false leaves the
                // screen open.
                if (enabled) {
                    activity.setResult(1457);
                    activity.finishAfterTransition();
                }
                return unit;
            default:
                // On true, shows a permission error bulletin whose help button runs
                // SettingDetailsRunnable action 1. Its length argument is -1, unlike the 1500 to
                // 5000 values the other bulletins here pass.
                if (enabled) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    String string = activity.getString(R.string.error_permission_not_satisfied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_permission_not_satisfied)");
                    String helpText = activity.getString(R.string.help);
                    Intrinsics.checkNotNullExpressionValue(helpText, "getString(R.string.help)");
                    SettingDetailsRunnable helpAction = new SettingDetailsRunnable(activity, 1);
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                    avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    avdMultilineButtonBulletin.setText(string);
                    avdMultilineButtonBulletin.setActionText(helpText);
                    avdMultilineButtonBulletin.setAction(helpAction);
                    Bulletin bulletin = new Bulletin(mainContainer, avdMultilineButtonBulletin, -1L);
                    Insets insets = activity.extraHolder;
                    // The show offset is dpToPxSystem(16) plus the top inset. For example, a 24 px
                    // top inset gives dpToPxSystem(16) + 24, and with no insets stored the added
                    // part is 0.
                    int top = insets != null ? insets.top : defaultOffset;
                    bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                    Window window = activity.getWindow();
                    ViewDataBinding rootBinding = activity.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = rootBinding.getRoot();
                    // After the bulletin is shown, a controller is wrapped around the root view
                    // and passed with the window into the version-picked object below.
                    e9.c_2 rootController = new e9.c_2(root);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Picks the insets controller implementation for the running API level.
                    (sdkInt >= 30 ? new m0.h2_2(window, rootController)
                            : sdkInt >= 26 ? new m0.g2_2(window, rootController)
                            : sdkInt >= 23 ? new m0.f2(window, rootController) : new m0.e2_2(window, rootController)).t();
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int switchingField = this.switchingField;
        SettingDetailsActivity activity = this.activity;
        int defaultOffset = 0;
        switch (switchingField) {
            case 0: {
                // Selectors 0, 2, 3 and 4 only unbox the Boolean and hand it on. A null element
                // would throw NullPointerException during unboxing, before handleFlag runs.
                handleFlag((Boolean) value);
                return unit;
            }
            case 1:
                // Edit mode lists copy, and delete if the setting can be edited. Add mode focuses the key input and lists only
                // the clipboard action. A null adapter skips the list update without error, while
                // a null binding throws.
                if (((SettingDetailUiState) value).inEditMode) {
                    BaseContentAdapter baseContentAdapter = activity.adapter;
                    if (baseContentAdapter != null) {
                        // SettingDetailsClickHandler selectors 0, 1 and 2 back copy, delete and
                        // clipboard. The array order sets the order in which the actions are
                        // listed.
                        SettingAction[] settingActionArr = new SettingAction[2];
                        String copyText = activity.getString(R.string.action_copy);
                        Intrinsics.checkNotNullExpressionValue(copyText, "getString(R.string.action_copy)");
                        SettingDetailsClickHandler copyHandler = new SettingDetailsClickHandler(activity, 0);
                        settingActionArr[0] = new SettingAction(R.drawable.ic_content_copy, copyText, copyHandler);
                        String deleteText = activity.getString(R.string.action_delete);
                        Intrinsics.checkNotNullExpressionValue(deleteText, "getString(R.string.action_delete)");
                        SettingDetailsClickHandler deleteHandler = new SettingDetailsClickHandler(activity, 1);
                        settingActionArr[1] = new SettingAction(R.drawable.ic_delete, deleteText, deleteHandler);
                        // One that can't be edited is not deleted either, as the swipe refuses it.
                        baseContentAdapter.submitList(((NeededPermissionsCheck) activity.getViewModel().permissionsFlow.getValue()).notEditablePermissionIssue ? CollectionsKt.listOf(settingActionArr[0]) : CollectionsKt.listOf(settingActionArr));
                    }
                } else {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus moves to keyInput on every UiState emission that is not in edit mode,
                    // not only the first.
                    binding.keyInput.requestFocus();
                    BaseContentAdapter baseContentAdapter = activity.adapter;
                    if (baseContentAdapter != null) {
                        String clipboardText = activity.getString(R.string.action_add_from_clipboard);
                        Intrinsics.checkNotNullExpressionValue(clipboardText, "getString(R.string.action_add_from_clipboard)");
                        SettingDetailsClickHandler clipboardHandler = new SettingDetailsClickHandler(activity, 2);
                        baseContentAdapter.submitList(CollectionsKt.listOf(new SettingAction(R.drawable.ic_clipboard, clipboardText, clipboardHandler)));
                    }
                }
                return unit;
            case 2: {
                handleFlag((Boolean) value);
                return unit;
            }
            case 3: {
                handleFlag((Boolean) value);
                return unit;
            }
            case 4: {
                handleFlag((Boolean) value);
                return unit;
            }
            case 5: {
                NeededPermissionsCheck uiState = (NeededPermissionsCheck) value;
                SettingDetailsBaseBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View detailsContainer = binding.detailsContainer;
                Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainer");
                // Bottom padding is 0 when notEditablePermissionIssue is set, and the value of
                // dpToPxSystem(64) otherwise. Left, top and right padding keep their current
                // values, so repeated emissions only toggle the bottom.
                int bottom = uiState.notEditablePermissionIssue ? 0 : AppUtils.dpToPxSystem(64);
                detailsContainer.setPadding(detailsContainer.getPaddingLeft(), detailsContainer.getPaddingTop(), detailsContainer.getPaddingRight(), bottom);
                return unit;
            }
            case 6: {
                // Only CopyEvent, LoadingAction and ErrorAction are handled. Any other UiAction
                // subtype passes through with no effect.
                UiAction actionEvent = (UiAction) value;
                if (actionEvent instanceof CopyEvent) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    String string = activity.getString(R.string.msg_setting_copied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_setting_copied)");
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                    iconTextBulletin.setAnimation(R.drawable.avd_copy);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    iconTextBulletin.setIconColor(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    iconTextBulletin.getTextView().setText(string);
                    // The copy confirmation uses the avd_copy icon and a length argument of 1500,
                    // placed with the top inset and true like the other top bulletins.
                    Bulletin bulletin = new Bulletin(mainContainer, iconTextBulletin, 1500L);
                    Insets insets = activity.extraHolder;
                    int top = insets != null ? insets.top : 0;
                    bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                } else if (actionEvent instanceof LoadingAction) {
                    Window window = activity.getWindow();
                    ViewDataBinding rootBinding = activity.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = rootBinding.getRoot();
                    // Before the clipboard fragment opens, the same controller wrapping and
                    // version-picked call as in handleFlag's default branch is made on this window
                    // and root view.
                    e9.c_2 rootController = new e9.c_2(root);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Picks the insets controller implementation for the running API level.
                    (sdkInt >= 30 ? new m0.h2_2(window, rootController)
                            : sdkInt >= 26 ? new m0.g2_2(window, rootController)
                            : sdkInt >= 23 ? new m0.f2(window, rootController) : new m0.e2_2(window, rootController)).t();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // The fragment is added over main_container rather than replacing it, and the
                    // transaction goes on the back stack, so Back pops the fragment before leaving
                    // the activity.
                    transaction.add(R.id.main_container, new FromClipboardFragment(), null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else if (actionEvent instanceof ErrorAction) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    // Clipboard text that could not be parsed gets the same bulletin shape as the
                    // copy confirmation, with the same icon and 1500 length, but its own message.
                    String string = activity.getString(R.string.msg_clipboard_nonparsable);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_clipboard_nonparsable)");
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                    iconTextBulletin.setAnimation(R.drawable.avd_copy);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    iconTextBulletin.setIconColor(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    iconTextBulletin.getTextView().setText(string);
                    Bulletin bulletin = new Bulletin(mainContainer, iconTextBulletin, 1500L);
                    Insets insets = activity.extraHolder;
                    int top = insets != null ? insets.top : 0;
                    bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                }
                return unit;
            }
            case 7: {
                AddResult bulkAddResult = (AddResult) value;
                // Only an AddFailure whose error is 2 gets the permission bulletin, whose help
                // button runs SettingDetailsRunnable action 2. An AddFailure with any other code
                // shows nothing.
                if (bulkAddResult instanceof AddFailure && ((AddFailure) bulkAddResult).error == 2) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    String string = activity.getString(R.string.add_error_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_error_permission)");
                    String helpText = activity.getString(R.string.help);
                    Intrinsics.checkNotNullExpressionValue(helpText, "getString(R.string.help)");
                    SettingDetailsRunnable helpAction = new SettingDetailsRunnable(activity, 2);
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                    avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    avdMultilineButtonBulletin.setText(string);
                    avdMultilineButtonBulletin.setActionText(helpText);
                    avdMultilineButtonBulletin.setAction(helpAction);
                    Bulletin bulletin = new Bulletin(mainContainer, avdMultilineButtonBulletin, -1L);
                    Insets insets = activity.extraHolder;
                    int top = insets != null ? insets.top : 0;
                    bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                }
                // This test is separate from the failure test above rather than an else branch. A
                // ClearFailure shows the bulk_add_success message with the avd_success icon and
                // length argument 2500.
                if (bulkAddResult instanceof ClearFailure) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    String string = activity.getString(R.string.bulk_add_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bulk_add_success)");
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                    iconTextBulletin.setAnimation(R.drawable.avd_success);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    iconTextBulletin.setIconColor(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    iconTextBulletin.getTextView().setText(string);
                    Bulletin bulletin = new Bulletin(mainContainer, iconTextBulletin, 2500L);
                    Insets insets = activity.extraHolder;
                    int top = insets != null ? insets.top : 0;
                    bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                }
                return unit;
            }
            default: {
                // Any selector above 7 reads the value as a DeleteResult. A DeleteFailure shows
                // its own message only when its error is 1. Other codes, and results that are
                // neither failure nor success, show nothing.
                DeleteResult deleteResult = (DeleteResult) value;
                if (deleteResult instanceof DeleteFailure) {
                    DeleteFailure deleteFailure = (DeleteFailure) deleteResult;
                    if (deleteFailure.error == 1) {
                        SettingDetailsBaseBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CoordinatorLayout mainContainer = binding.mainContainer;
                        Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                        String text = deleteFailure.message;
                        // If the failure's message is null, checkNotNullParameter throws
                        // NullPointerException naming text before any view is built.
                        Intrinsics.checkNotNullParameter(text, "text");
                        Context context = mainContainer.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                        IconTextBulletin iconTextBulletin = new IconTextBulletin(context);
                        iconTextBulletin.setAnimation(R.drawable.ic_error);
                        Context themeContext = mainContainer.getContext();
                        Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                        iconTextBulletin.setIconColor(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                        iconTextBulletin.getTextView().setText(text);
                        Bulletin bulletin = new Bulletin(mainContainer, iconTextBulletin, 3000L);
                        Insets insets = activity.extraHolder;
                        int top = insets != null ? insets.top : defaultOffset;
                        bulletin.show(AppUtils.dpToPxSystem(16) + top, true);
                    }
                } else if (deleteResult instanceof DeleteSuccess) {
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout mainContainer = binding.mainContainer;
                    Intrinsics.checkNotNullExpressionValue(mainContainer, "binding.mainContainer");
                    // On success, a countdown bulletin offers undo. Its button runs UndoAction
                    // built from 22, the activity and this result, and SettingDetailsRunnable
                    // action 3 is set as the dismiss action.
                    SettingDetailsRunnable settingDetailsRunnable = new SettingDetailsRunnable(activity, 3);
                    UndoAction undoAction = new UndoAction(22, activity, deleteResult);
                    Context context = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "containerLayout.context");
                    AvdButtonBulletin avdButtonBulletin = new AvdButtonBulletin(context);
                    avdButtonBulletin.setAnimation(R.drawable.avd_count_down);
                    Context themeContext = mainContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(themeContext, "containerLayout.context");
                    avdButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(themeContext, R.attr.colorOnTertiary));
                    avdButtonBulletin.setText(R.string.delete_confirmation);
                    avdButtonBulletin.setActionText(R.string.undo);
                    avdButtonBulletin.setAction(undoAction);
                    avdButtonBulletin.setOnDismissAction(settingDetailsRunnable);
                    Bulletin bulletin = new Bulletin(mainContainer, avdButtonBulletin, 5000L);
                    // This bulletin alone uses the bottom inset and passes false to show, where
                    // the top-placed ones pass true. For example, a 48 px bottom inset gives
                    // dpToPxSystem(16) + 48.
                    Insets insets = activity.extraHolder;
                    int bottom = insets != null ? insets.bottom : 0;
                    bulletin.show(AppUtils.dpToPxSystem(16) + bottom, false);
                }
                return unit;
            }
        }
    }
}
