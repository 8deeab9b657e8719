/*
 * Binds the setting details screen to a SettingDetailsViewModel. One StateFlow holding a
 * NeededPermissionsCheck and one holding a SettingDetailUiState decide which permission views are
 * shown and what the key and value fields hold. Change callbacks, setVariable and invalidateAll
 * only set bits in dirtyFlags under the lock; c takes and clears them and writes just the views
 * whose inputs are marked. Bit 0x1 is the permissions flow, 0x2 the setting state, 0x8 a new view
 * model and 0x10 a full refresh, which also attaches the two click callbacks. Both callbacks are
 * built with this class as their ClickHandler.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.view.ui.BottomSheet;
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;
import com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout;

import app.callback.ClickHandler;
import app.checks.NullChecks;
import app.jobs.EmptyUnitAction;
import app.jobs.NeededPermissionsCheck;
import app.jobs.SettingDetailUiState;
import app.settings.AppUtils;
import kotlinx.coroutines.flow.StateFlow;
import app.subscription.StorageUtil;

public final class SettingDetailsBinding extends SettingDetailsBaseBinding implements ClickHandler {
	
	/**
	 * Starts at -1; the constructor then sets 0x10 so the first c pass is a full refresh, click
	 * listeners included.
	 */
	public long dirtyFlags = -1;
	
	/**
	 * Slot 10, which is not passed to the base constructor and is held only here.
	 */
	public final MaterialTextView titleView;
	
	/**
	 * The names this binding gives slots 11, 9 and 8 (the provider-package message, the Shizuku
	 * row's button and the Shizuku row); the base's fields of these names hold other views.
	 */
	public final MaterialTextView titleText;
	
	public final Button saveButton;
	
	public final LinearLayout dropdownLayout;
	
	/**
	 * Built with 2 and attached to this class's saveButton (slot 9). mCallback1 is built with 1
	 * and goes to applyButton.
	 */
	public final com.google.android.material.datepicker.w_2 mCallback2;
	
	public final com.google.android.material.datepicker.w_2 mCallback1;
	
	public static final SparseIntArray idToIndex;
	
	static {
		idToIndex = new SparseIntArray();
		// Most of these views are also handed to the base constructor. Divider, scroll_view and
		// parameter_description (slots 16, 17 and 22) are not.
		idToIndex.put(R.id.frame, 13);
		idToIndex.put(R.id.details_container, 14);
		idToIndex.put(R.id.actions, 15);
		idToIndex.put(R.id.divider, 16);
		idToIndex.put(R.id.scroll_view, 17);
		idToIndex.put(R.id.setting_key, 18);
		idToIndex.put(R.id.value_layout, 19);
		idToIndex.put(R.id.param_description_container, 20);
		idToIndex.put(R.id.ie, 21);
		idToIndex.put(R.id.parameter_description, 22);
		idToIndex.put(R.id.help, 23);
		idToIndex.put(R.id.provider_help, 24);
		idToIndex.put(R.id.save_button, 25);
		idToIndex.put(R.id.scrim, 26);
		idToIndex.put(R.id.edit_button, 27);
		idToIndex.put(R.id.cancel_button, 28);
		idToIndex.put(R.id.delete_button, 29);
	}
	
	public SettingDetailsBinding(View root) {
		// 30 slots: indices 0 to 12 are bound views and 13 to 29 come from idToIndex.
		this(root,
				ViewDataBinding.mapBindings(null, root, 30, null, idToIndex));
	}
	
	private SettingDetailsBinding(View root, Object[] bindings) {
		super(root,
				(RecyclerView) bindings[15],
				(DrawBehindSystemBarsConstraintLayout) bindings[14],
				(BottomSheet) bindings[13],
				(Button) bindings[5],
				(Button) bindings[23],
				(ImageView) bindings[21],
				(TextInputLayout) bindings[2],
				(CoordinatorLayout) bindings[0],
				(ConstraintLayout) bindings[20],
				(MaterialTextView) bindings[11],
				(Button) bindings[24],
				(LinearLayout) bindings[7],
				(Button) bindings[25],
				(FrameLayout) bindings[12],
				(TextInputEditText) bindings[18],
				(TextView) bindings[1],
				(AppCompatAutoCompleteTextView) bindings[3],
				(Button) bindings[9],
				(LinearLayout) bindings[8],
				(TextInputLayout) bindings[19],
				(LinearLayout) bindings[6],
				(LinearLayout) bindings[4]
				, (View) bindings[26]
				, (Button) bindings[27]
				, (Button) bindings[28]
				, (Button) bindings[29]);
		titleText = (MaterialTextView) bindings[11];
		saveButton = (Button) bindings[9];
		dropdownLayout = (LinearLayout) bindings[8];
		applyButton.setTag(null);
		nameLayout.setTag(null);
		rootCoordinator.setTag(null);
		// Once mapBindings has found the bound views, their tags are cleared one by one. The root
		// is then tagged with this binding under R.id.dataBinding.
		titleView = (MaterialTextView) bindings[10];
		titleView.setTag(null);
		titleText.setTag(null);
		actionsLayout.setTag(null);
		frameContainer.setTag(null);
		hintText.setTag(null);
		autoCompleteInput.setTag(null);
		saveButton.setTag(null);
		dropdownLayout.setTag(null);
		firstRow.setTag(null);
		secondRow.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Both callbacks are created once, but c attaches them only when bit 0x10 is set, which
		// the 16 below ensures for the first pass.
		mCallback2 = new com.google.android.material.datepicker.w_2(2, 1, this);
		mCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
		synchronized (this) {
			dirtyFlags = 16;
		}
		l();
	}
	
	@Override
	public final void c() {
		long dirtyFlags;
		// Reading and zeroing the flags under one lock keeps a change marked during this pass for
		// the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SettingDetailsViewModel viewModel = this.mViewModel;
		boolean notEditablePermissionIssue;
		boolean providerWriteSecureSettingsNeeded;
		boolean pkgProviderNeeded;
		Setting setting;
		String settingValue;
		boolean writeSecureSettingsNeeded;
		boolean writeSettingsNeeded;
		boolean shizukuPermissionNeeded;
		boolean editable;
		boolean inEditMode;
		boolean notInEditMode;
		// 0x1b is any of the four input bits. 0x19 narrows the permission work to a permissions
		// change, a new view model or a full refresh.
		if ((0x1bL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0x19L) != 0L) {
				StateFlow permissionsFlow = (viewModel != null) ? viewModel.permissionsFlow : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, permissionsFlow);
				NeededPermissionsCheck permissions;
				// A null view model or null flow value leaves every needed flag false. editable is
				// then true, so frameContainer gets true and every permission view gets false.
				if (permissionsFlow != null) {
					permissions = (NeededPermissionsCheck) permissionsFlow.getValue();
				} else {
					permissions = null;
				}
				if (permissions != null) {
					notEditablePermissionIssue = permissions.notEditablePermissionIssue;
					writeSettingsNeeded = permissions.writeSettingsNeeded;
					shizukuPermissionNeeded = permissions.shizukuPermissionNeeded;
					providerWriteSecureSettingsNeeded = permissions.providerWriteSecureSettingsNeeded;
					writeSecureSettingsNeeded = permissions.writeSecureSettingsNeeded;
					pkgProviderNeeded = permissions.pkgProviderNeeded;
				} else {
					pkgProviderNeeded = false;
					notEditablePermissionIssue = false;
					providerWriteSecureSettingsNeeded = false;
					writeSecureSettingsNeeded = false;
					writeSettingsNeeded = false;
					shizukuPermissionNeeded = false;
				}
				// editable is the inverse of notEditablePermissionIssue, so in this branch
				// titleView and frameContainer receive opposite flags.
				editable = !notEditablePermissionIssue;
			} else {
				pkgProviderNeeded = false;
				notEditablePermissionIssue = false;
				providerWriteSecureSettingsNeeded = false;
				writeSecureSettingsNeeded = false;
				writeSettingsNeeded = false;
				shizukuPermissionNeeded = false;
				editable = false;
			}
			// 0x1a narrows this to a setting-state change, a new view model or a full refresh.
			long settingDirty = dirtyFlags & 0x1aL;
			if (settingDirty != 0L) {
				StateFlow settingStateHolder = (viewModel != null) ? viewModel.settingStateHolder : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, settingStateHolder);
				SettingDetailUiState uiState;
				if (settingStateHolder != null) {
					uiState = (SettingDetailUiState) settingStateHolder.getValue();
				} else {
					uiState = null;
				}
				if (uiState != null) {
					setting = uiState.setting;
					inEditMode = uiState.inEditMode;
				} else {
					inEditMode = false;
					setting = null;
				}
				if (settingDirty != 0L) {
					// 0x40 records edit mode and 0x20 its absence; only 0x40 is read again, when
					// the key text is chosen.
					if (inEditMode) {
						dirtyFlags |= 0x40L;
					} else {
						dirtyFlags |= 0x20L;
					}
				}
				settingValue = setting != null ? setting.getValue() : null;
				notInEditMode = !inEditMode;
			} else {
				notInEditMode = false;
				setting = null;
				settingValue = null;
				inEditMode = false;
			}
		} else {
			notInEditMode = false;
			pkgProviderNeeded = false;
			notEditablePermissionIssue = false;
			setting = null;
			settingValue = null;
			providerWriteSecureSettingsNeeded = false;
			editable = false;
			shizukuPermissionNeeded = false;
			inEditMode = false;
			writeSecureSettingsNeeded = false;
			writeSettingsNeeded = false;
		}
		// Example: in edit mode with a setting, 0x40 is set and the key text is setting.getKey().
		// Outside edit mode, including a null uiState, it is the new_setting string. A null
		// setting in edit mode leaves the key null.
		String settingKey = (0x40L & dirtyFlags) != 0L && setting != null ? setting.getKey() : null;
		long settingDirty = 0x1aL & dirtyFlags;
		if (settingDirty != 0L) {
			if (!inEditMode) {
				settingKey = hintText.getResources().getString(R.string.new_setting);
			}
		} else {
			settingKey = null;
		}
		// Only a full refresh (0x10) attaches the click listeners, so setVariable's 0x8 never
		// reattaches them.
		if ((dirtyFlags & 0x10L) != 0L) {
			applyButton.setOnClickListener(mCallback1);
			saveButton.setOnClickListener(mCallback2);
		}
		if (settingDirty != 0L) {
			// nameLayout receives notInEditMode, and the value field gets setting.getValue(), or
			// null when there is no setting.
			StorageUtil.setVisible(nameLayout, notInEditMode);
			com.bumptech.glide.c_2.k0(hintText, settingKey);
			com.bumptech.glide.c_2.k0(autoCompleteInput, settingValue);
		}
		if ((dirtyFlags & 0x19L) != 0L) {
			StorageUtil.setVisible(titleView, notEditablePermissionIssue);
			StorageUtil.setVisible(titleText, pkgProviderNeeded);
			StorageUtil.setVisible(actionsLayout, providerWriteSecureSettingsNeeded);
			StorageUtil.setVisible(frameContainer, editable);
			// disableSoftInput receives notEditablePermissionIssue, the same flag that titleView
			// receives.
			StorageUtil.disableSoftInput(autoCompleteInput, notEditablePermissionIssue);
			StorageUtil.setVisible(dropdownLayout, shizukuPermissionNeeded);
			StorageUtil.setVisible(firstRow, writeSecureSettingsNeeded);
			StorageUtil.setVisible(secondRow, writeSettingsNeeded);
		}
	}
	
	@Override
	public final boolean f() {
		synchronized (this) {
			if ((dirtyFlags) != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean j(int localFieldId, int undefinedFieldId, Object observable) {
		// Slot 0 is permissionsFlow and slot 1 is settingStateHolder, as registered in c. Only
		// undefinedFieldId 0 marks a bit, and false means nothing was marked.
		switch (localFieldId) {
			case 0: {
				StateFlow object = (StateFlow) observable;
				return onChangeVmPermissionsFlow(undefinedFieldId);
			}
			case 1: {
				StateFlow object = (StateFlow) observable;
				boolean changed = false;
				if (undefinedFieldId == 0) {
					synchronized (this) {
						dirtyFlags |= (long) 0x2L;
						changed = true;
					}
				}
				return changed;
			}
		}
		return false;
	}
	
	public final boolean onChangeVmPermissionsFlow(int undefined) {
		if (undefined == 0) {
			synchronized (this) {
				dirtyFlags |= (long) 0x1L;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void handleClick(int callbackArg_1) {
		// callbackArg_1 matches the first number each callback was built with: 1 for applyButton,
		// 2 for saveButton. Both cases do nothing without a view model, and neither reads any
		// value from it.
		switch (callbackArg_1) {
			case 1: {
				SettingDetailsViewModel viewModel = this.mViewModel;
				if ((viewModel != null)) {
					// The context is checked non-null before AppUtils.openWriteSettingsScreen
					// receives it.
					Context viewContext = e.getContext();
					NullChecks.checkNotNullValue(viewContext, "\u0063\u006f\u006e\u0074\u0065\u0078\u0074");
					AppUtils.openWriteSettingsScreen(viewContext);
				}
				break;
			}
			case 2: {
				SettingDetailsViewModel viewModel1 = this.mViewModel;
				if ((viewModel1 != null)) {
					AppUtils.registerBinderListener(EmptyUnitAction.ONE);
				}
				break;
			}
		}
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces all other bits: it lies inside every mask c checks and also
                // reattaches the click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. A new view model sets 0x8, which re-registers both flows
        // from it without touching the click listeners.
        if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
            this.mViewModel = (SettingDetailsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
