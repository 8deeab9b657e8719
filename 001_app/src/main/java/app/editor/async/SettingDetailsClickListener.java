/*
 * Handles taps on the setting details screen, with the int given at construction choosing one of
 * three behaviours: save or return a setting, close, or close with a help request. In edit mode
 * the key comes from the view model's current SettingDetailUiState and the value from the value
 * input. A SettingSaveJob is then started and the screen stays open. In add mode both come from
 * the inputs, and the new Setting goes back to the caller through the activity result. The
 * activity's binding must already be set before a tap, and in edit mode so must table, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.editor.async;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;

import app.databinding.SettingDetailsBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.settings.AnalyticsLogger;
import app.settings.AppUtils;
import app.jobs.SettingDetailUiState;
import app.jobs.SettingSaveJob;

/**
 * One instance serves one button. It holds no state beyond the activity and the selector, both
 * fixed at construction.
 */
public final class SettingDetailsClickListener implements View.OnClickListener {

    // Selects which of the activity's click actions this instance performs.
    public final int switchingField;
    public final SettingDetailsActivity activity;

    public SettingDetailsClickListener(SettingDetailsActivity activity, int switchingField) {
        this.switchingField = switchingField;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int switchingField = this.switchingField;
        SettingDetailsActivity activity = this.activity;
        switch (switchingField) {
            case 0: {
                int requestCode = SettingDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Edit mode is read from the latest uiState value at tap time, so a state change
                // between taps switches which branch runs.
                if (((SettingDetailUiState) activity.getViewModel().uiState.getValue()).inEditMode) {
                    // The key is taken from the stored setting rather than from keyInput, so in
                    // edit mode only the value can change.
                    String key = ((SettingDetailUiState) activity.getViewModel().uiState.getValue()).setting.getKey();
                    SettingDetailsBaseBinding binding = activity.binding;
                    if (binding != null) {
                        String value = binding.valueInput.getText().toString();
                        SettingDetailsViewModel viewModel = activity.getViewModel();
                        Setting setting = new Setting(key, value);
                        Tables tables = activity.table;
                        if (tables != null) {
                            // Starts the save with the table, the view model and the new Setting.
                            // It does not wait for the job, and the activity is not finished on
                            // this path.
                            com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, new SettingSaveJob(tables, viewModel, setting, null), 3);
                            // getStringExtra yields null when the extra is absent, and areEqual
                            // treats null as unequal. So only launches tagged source_search_list
                            // are logged; any other source returns right after starting the save.
                            if (Intrinsics.areEqual(activity.getIntent().getStringExtra("extra_click_source"), "source_search_list")) {
                                AnalyticsLogger analyticsLogger = activity.dataSource;
                                if (analyticsLogger != null) {
                                    Tables logTables = activity.table;
                                    if (logTables != null) {
                                        String name = logTables.name();
                                        Intrinsics.checkNotNullParameter(key, "key");
                                        Intrinsics.checkNotNullParameter(name, "table");
                                        Intrinsics.checkNotNullParameter(value, "value");
                                        // Logs the setting's key, the name of the table, the new
                                        // value and the flag true, after the save job has been
                                        // launched.
                                        analyticsLogger.logParameter(key, name, value, true);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("table");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("table");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Add mode reads keyInput through String.valueOf, so a null Editable becomes the
                // text "null" instead of throwing. valueInput's getText is dereferenced directly.
                Intent intent = new Intent();
                SettingDetailsBaseBinding keyBinding = activity.binding;
                if (keyBinding != null) {
                    String key = String.valueOf(keyBinding.keyInput.getText());
                    SettingDetailsBaseBinding valueBinding = activity.binding;
                    if (valueBinding != null) {
                        String value = valueBinding.valueInput.getText().toString();
                        activity.getViewModel();
                        // isBlank is true for empty text and for whitespace only, such as "  ".
                        // Such a key sets the empty-field error on keyLayout, shakes and vibrates
                        // it, and returns without setting any result. An empty value is accepted.
                        if (StringsKt.isBlank(key)) {
                            SettingDetailsBaseBinding errorBinding = activity.binding;
                            if (errorBinding != null) {
                                TextInputLayout errorLayout = errorBinding.keyLayout;
                                errorLayout.setErrorEnabled(true);
                                errorLayout.setError(activity.getString(R.string.error_empty_field));
                                SettingDetailsBaseBinding shakeBinding = activity.binding;
                                if (shakeBinding != null) {
                                    TextInputLayout keyLayout = shakeBinding.keyLayout;
                                    Intrinsics.checkNotNullExpressionValue(keyLayout, "binding.keyLayout");
                                    AppUtils.shakeAndVibrate(activity, keyLayout);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A non-blank key, even with an empty value, is packed as a Setting under
                        // extra_setting and returned with result code 9578 before the activity
                        // finishes.
                        intent.putExtra("extra_setting", new Setting(key, value));
                        activity.setResult(9578, intent);
                        activity.finishAfterTransition();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                int requestCode = SettingDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishes without calling setResult on this path.
                activity.finishAfterTransition();
                return;
            }
            case 2: {
                int requestCode = SettingDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returns result code 9784 with resultCodeRequestHelpExtra set to 1, which sets
                // this exit apart from the 9578 save result.
                Intent intent = new Intent();
                intent.putExtra("resultCodeRequestHelpExtra", 1);
                activity.setResult(9784, intent);
                activity.finishAfterTransition();
                return;
            }
            default: {
                // Gives the same result and extra as case 2.
                int requestCode = SettingDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("resultCodeRequestHelpExtra", 1);
                activity.setResult(9784, intent);
                activity.finishAfterTransition();
                return;
            }
        }
    }
}
