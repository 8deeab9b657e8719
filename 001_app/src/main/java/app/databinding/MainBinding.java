/*
 * Binds the settings screen to MainViewModel and drives the progress bar from the model's
 * isLoading LiveData. Three dirty bits drive executeBindings: 0x1 when isLoading gets a new value,
 * 0x2 when setVariable sets the view model, and 0x4 for invalidate all. On any of them it re-reads
 * isLoading, registers the observer on the current LiveData and passes the unboxed value to
 * StorageUtil.setVisible. Changes to the LiveData reach onFieldChange only once a lifecycle owner
 * is set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

import app.subscription.StorageUtil;

public final class MainBinding extends MainBindingBase {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        // Only the list needs an id; the root and the progress bar at slots 0 and 1 are found by
        // their tags.
        idIndexMap.put(R.id.database_recycler_view, 2);

    }

    public long mDirtyFlags = -1L;

    public MainBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, idIndexMap));

    }

    private MainBinding(final View view, final Object[] bindings) {

        // bindings[0] is both the root view and the coordinatorLayout argument.
        super(view, (CustomRecyclerview) bindings[2], (CoordinatorLayout) bindings[0],

                (ProgressBar) bindings[1]);

        final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];

        final android.widget.ProgressBar mboundView1 = (android.widget.ProgressBar) bindings[1];


        mboundView0.setTag(null);

        mboundView1.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // The invalidate-all bit, so the first pass binds with whatever viewModel is set by
            // then.
            mDirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copies and clears the flags under the lock, so a LiveData change during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        MainViewModel viewModel = this.viewModel;

        androidx.lifecycle.MutableLiveData viewModelIsLoading = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading_1 = false;

        // The mask 0x7 covers all three bits, so every cause re-reads isLoading.
        long dirtyFlagsHaveInt = (dirtyFlags & 0x7L);

        if (dirtyFlagsHaveInt != 0) {

            if (viewModel != null) {

                viewModelIsLoading = viewModel.isLoading;

            }

            // Observes local field 0. Registering a different LiveData drops the old observer, and
            // passing null just unregisters.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // A null LiveData, or a null value in it, unboxes to false, so setVisible receives
            // false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading_1 =

                    androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);

        }

        if (dirtyFlagsHaveInt != 0) {

            StorageUtil.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading_1);

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only field 0, the isLoading LiveData, is observed; any other id returns false.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData viewModelIsLoading, int fieldId) {

        boolean result = false;

        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {

            synchronized (this) {

                // Marks the isLoading bit; returning true tells the base class to schedule a
                // rebind.
                mDirtyFlags |= 0x1L;

                result = true;

            }

        }

        return result;

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.viewModel == variableId) {
            // Throws ClassCastException if the variable isn't a MainViewModel.
            this.viewModel = (MainViewModel) variable;
            synchronized(this) {
                // Switching view models re-runs the registration, so the old model's isLoading
                // stops being observed.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
