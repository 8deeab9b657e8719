/*
 * Binds the onboarding screen to an OnBoardingViewModel, turning four boolean StateFlows (Shizuku,
 * root, permission, settings) into button texts, enabled states and visibilities. The change
 * callbacks (j and the onChange methods), setVariable and invalidateAll only set bits in
 * dirtyFlags under the object lock. c later takes and clears those bits and updates just the views
 * whose inputs are marked. Bits 0x1, 0x2, 0x4 and 0x8 stand for the four flows, 0x10 for a new
 * view model and 0x20 for a full refresh, so 0x20 lies inside every mask c tests.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class OnBoardingBinding extends OnBoardingBaseBinding {
	
	// View id -> index in the bindings array for views without a binding expression
	public static final SparseIntArray idToIndex;
	
	/**
	 * Starts at -1 (all bits set), and the constructor narrows it to 0x20. Every read and write of
	 * it is done under synchronized(this).
	 */
	public long dirtyFlags = -1;
	
	/** The bottom container: the base binding's viewContainer, under the name this class uses. */
	public final ConstraintLayout bottomContainer;
	
	static {
		idToIndex = new SparseIntArray();
		// Slots 6 to 22 are views with no binding expression. Slots 0 to 5 are the bound views, so
		// the mapped array has 23 entries.
		idToIndex.put(R.id.guideline_top, 6);
		idToIndex.put(R.id.guideline_bottom, 7);
		idToIndex.put(R.id.guideline_start, 8);
		idToIndex.put(R.id.guideline_end, 9);
		idToIndex.put(R.id.requirements_title, 10);
		idToIndex.put(R.id.required, 11);
		idToIndex.put(R.id.detection_layout, 12);
		idToIndex.put(R.id.root_detected_title, 13);
		idToIndex.put(R.id.root_detected_desc, 14);
		idToIndex.put(R.id.root_detected_icon, 15);
		idToIndex.put(R.id.root_proceed, 16);
		idToIndex.put(R.id.shizuku_detected_title, 17);
		idToIndex.put(R.id.shizuku_detected_desc, 18);
		idToIndex.put(R.id.shizuku_detected_icon, 19);
		idToIndex.put(R.id.permission_title, 20);
		idToIndex.put(R.id.permission_desc, 21);
		idToIndex.put(R.id.settings_permission, 22);
	}
	
	public OnBoardingBinding(View root) {
		this(root,
				ViewDataBinding.mapBindings(null, root, 23, null, idToIndex));
	}
	
	private OnBoardingBinding(View root, Object[] bindings) {
		// Slot 16, the root_proceed view from idToIndex, goes to the base as one of its buttons,
		// next to the tagged slots 1 to 5.
		super(root,
				(Button) bindings[4],
				(Button) bindings[5],
				(ConstraintLayout) bindings[1],
				(Button) bindings[16],
				(ConstraintLayout) bindings[2],
				(Button) bindings[3]);
		this.bottomContainer = viewContainer;
		// Each bound view's tag is cleared once mapBindings has found it. The root is then tagged
		// with this binding under R.id.dataBinding, so the binding can be looked up from the view.
		backButton.setTag(null);
		nextButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		pageContainer.setTag(null);
		bottomContainer.setTag(null);
		doneButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// 0x20 makes the first c pass update every view.
			dirtyFlags = 32;
		}
		l();
	}
	
	@Override
	public final void c() {
		// Taking and zeroing the flags in one locked step means a change marked while this pass
		// runs stays set for the next pass.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OnBoardingViewModel viewModel = this.mViewModel;
		String doneText;
		boolean rootState;
		boolean permissionState;
		int pageContainerVisibility;
		boolean settingsButtonsEnabled;
		String backText;
		String nextText;
		// 0x3f covers all six input bits. With none set, the locals get defaults and no view is
		// touched below, since each update is gated by a narrower mask.
		if ((0x3fL & dirtyFlags) != 0L) {
			long shizukuDirty = dirtyFlags & 0x31L;
			if (shizukuDirty != 0L) {
				StateFlow shizukuStateFlow = (viewModel != null) ? viewModel.shizukuState : null;
				// Slot 0 links this binding to the current shizukuState flow. A null view model
				// gives a null flow, and safeUnbox turns the missing value into false.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, shizukuStateFlow);
				boolean shizukuState = ViewDataBinding.safeUnbox(
						shizukuStateFlow != null ? (Boolean) shizukuStateFlow.getValue() : null);
				if (shizukuDirty != 0L) {
					dirtyFlags |= shizukuState ? 0x20000L : 0x10000L;
				}
				// Example: shizukuState true gives doneButton the onboarding_shizuku_act string;
				// false gives the grant string.
				doneText = shizukuState ? doneButton.getResources().getString(R.string.onboarding_shizuku_act)
						: doneButton.getResources().getString(R.string.grant);
			} else {
				doneText = null;
			}
			// 0x36 fires on a root change, a permission change, a new view model or a full
			// refresh. Root and permission are read together because the visibility rules below
			// combine them.
			long stateDirty = dirtyFlags & 0x36L;
			if (stateDirty != 0L) {
				StateFlow rootStateFlow;
				StateFlow permissionStateFlow;
				if (viewModel != null) {
					rootStateFlow = viewModel.rootState;
					permissionStateFlow = viewModel.permissionState;
				} else {
					rootStateFlow = null;
					permissionStateFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, rootStateFlow);
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, permissionStateFlow);
				Boolean rootValue = rootStateFlow != null ? (Boolean) rootStateFlow.getValue() : null;
				Boolean permissionValue = permissionStateFlow != null ? (Boolean) permissionStateFlow.getValue() : null;
				rootState = ViewDataBinding.safeUnbox(rootValue);
				permissionState = ViewDataBinding.safeUnbox(permissionValue);
				if (stateDirty != 0L) {
					if (rootState) {
						// 0x200000 is the only bit added in this block that is read again later;
						// it records rootState true for the rootOnly check.
						dirtyFlags |= 0x200000L;
					} else {
						dirtyFlags |= 0x100000L;
					}
				}
				if ((dirtyFlags & 0x34L) != 0L) {
					dirtyFlags |= permissionState ? 0x800000L : 0x400000L;
				}
				if ((dirtyFlags & 0x36L) != 0L) {
					dirtyFlags |= permissionState ? 0x2000000L : 0x1000000L;
				}
				// Example: with 0x4 set and permissionState false, the page container gets 8
				// (View.GONE); permissionState true gives 0 (View.VISIBLE).
				pageContainerVisibility = (dirtyFlags & 0x34L) != 0L && !permissionState ? 8 : 0;
			} else {
				pageContainerVisibility = 0;
				rootState = false;
				permissionState = false;
			}
			long settingsDirty = dirtyFlags & 0x38L;
			if (settingsDirty != 0L) {
				StateFlow settingsStateFlow = (viewModel != null) ? viewModel.settingsState : null;
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, settingsStateFlow);
				boolean settingsGranted = ViewDataBinding.safeUnbox(
						settingsStateFlow != null ? (Boolean) settingsStateFlow.getValue() : null);
				if (settingsDirty != 0L) {
					dirtyFlags |= settingsGranted ? 565248L : 282624L;
				}
				// With settingsState true, back and next are both disabled and get the granted
				// string. With it false, they are enabled and get the grant string.
				settingsButtonsEnabled = !settingsGranted;
				Resources resources = nextButton.getResources();
				nextText = settingsGranted ? resources.getString(R.string.granted) : resources.getString(R.string.grant);
				backText = settingsGranted ? backButton.getResources().getString(R.string.granted)
						: backButton.getResources().getString(R.string.grant);
			} else {
				nextText = null;
				backText = null;
				settingsButtonsEnabled = false;
			}
		} else {
			nextText = null;
			doneText = null;
			backText = null;
			pageContainerVisibility = 0;
			rootState = false;
			permissionState = false;
			settingsButtonsEnabled = false;
		}
		long visibilityDirty = dirtyFlags & 0x36L;
		int nextButtonVisibility;
		int backButtonVisibility;
		if (visibilityDirty != 0L) {
			boolean anyGranted;
			// anyGranted is permissionState or rootState. Example: root true and permission false
			// give anyGranted true, so next gets 0 (shown) and back gets 8 (hidden).
			if (permissionState) {
				anyGranted = true;
			} else {
				anyGranted = rootState;
			}
			if (visibilityDirty != 0L) {
				dirtyFlags |= anyGranted ? 2176L : 1088L;
			}
			nextButtonVisibility = anyGranted ? 0 : 8;
			backButtonVisibility = anyGranted ? 8 : 0;
		} else {
			nextButtonVisibility = 0;
			backButtonVisibility = 0;
		}
		// Root granted while the permission state is not
		boolean rootOnly;
		if ((0x200000L & dirtyFlags) != 0L) {
			rootOnly = !permissionState;
		} else {
			rootOnly = false;
		}
		long bottomDirty = dirtyFlags & 0x36L;
		int bottomContainerVisibility;
		// rootOnly stays true only when rootState is true and permissionState is false. In that
		// one case bottomContainer gets 0; in every other case it gets 8.
		if (bottomDirty != 0L) {
			if (!rootState) {
				rootOnly = false;
			}
			if (bottomDirty != 0L) {
				dirtyFlags |= rootOnly ? 512L : 256L;
			}
			bottomContainerVisibility = rootOnly ? 0 : 8;
		} else {
			bottomContainerVisibility = 0;
		}
		if ((0x38L & dirtyFlags) != 0L) {
			com.bumptech.glide.c_2.k0(backButton, backText);
			backButton.setEnabled(settingsButtonsEnabled);
			com.bumptech.glide.c_2.k0(nextButton, nextText);
			nextButton.setEnabled(settingsButtonsEnabled);
		}
		if ((dirtyFlags & 0x36L) != 0L) {
			backButton.setVisibility(backButtonVisibility);
			nextButton.setVisibility(nextButtonVisibility);
			bottomContainer.setVisibility(bottomContainerVisibility);
		}
		if ((0x34L & dirtyFlags) != 0L) {
			pageContainer.setVisibility(pageContainerVisibility);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			com.bumptech.glide.c_2.k0(doneButton, doneText);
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
		// localFieldId is the slot passed to updateStateFlowRegistration in c: 0 shizuku, 1 root,
		// 2 permission, 3 settings. Only undefinedFieldId 0 marks a bit, and the return value
		// tells whether one was marked.
		switch (localFieldId) {
			case 0: {
				StateFlow object = (StateFlow) observable;
				return onChangeVmShizukuState(undefinedFieldId);
			}
			case 1: {
				StateFlow object = (StateFlow) observable;
				return onChangeVmRootState(undefinedFieldId);
			}
			case 2: {
				StateFlow object = (StateFlow) observable;
				return onChangeVmPermissionState(undefinedFieldId);
			}
			case 3: {
				StateFlow object = (StateFlow) observable;
				if (undefinedFieldId == 0) {
					synchronized (this) {
						dirtyFlags |= (long) 0x8L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}
	
	public final boolean onChangeVmShizukuState(int undefined) {
		if (undefined == 0) {
			synchronized (this) {
				dirtyFlags |= (long) 0x1L;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 0x2 lies in the 0x36 mask, so back, next and bottom container visibilities are redone.
	 */
	public final boolean onChangeVmRootState(int undefined) {
		if (undefined == 0) {
			synchronized (this) {
				dirtyFlags |= (long) 0x2L;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 0x4 is in both the 0x36 and 0x34 masks, so it also refreshes pageContainer.
	 */
	public final boolean onChangeVmPermissionState(int undefined) {
		if (undefined == 0) {
			synchronized (this) {
				dirtyFlags |= (long) 0x4L;
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs: 0x20 alone already lies inside every mask c checks.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.viewModel is accepted; any other id returns false and changes nothing. A new
		// view model sets 0x10, which is in every flow mask, so all four flows are registered
		// again from it.
		if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
			this.mViewModel = (OnBoardingViewModel) variable;
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(OnBoardingViewModel viewModel) {
		setVariable(com.gardelia.settings.database.editor.BR.viewModel, viewModel);
	}
}
