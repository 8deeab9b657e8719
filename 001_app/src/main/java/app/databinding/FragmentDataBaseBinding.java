/*
 * Binds fragment_data_base by looking up its tab strip and pager once and keeping them as fields.
 * inflate builds the view and the binding together, and the constructor tags the root with this
 * binding. There are no variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.settings.database.editor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_data_base: the table tabs above the pager of table pages. No variables.
 */
public final class FragmentDataBaseBinding extends ViewDataBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public final TabLayout tabs;
    public final ViewPager2 pager;
    public long mDirtyFlags = -1L;

    public FragmentDataBaseBinding(View root) {
        // Three slots: 0 is the root, 1 the tabs and 2 the pager.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentDataBaseBinding(View root, Object[] bindings) {
        // No binding component and a local field count of zero, so no observable field is
        // registered with this binding.
        super((Object) null, root, 0);
        this.tabs = (TabLayout) bindings[1];
        this.pager = (ViewPager2) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentDataBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent for its layout params but is not attached. It is
        // added below only when attachToParent is true, which lets a fragment container add the
        // view itself instead.
        View view = inflater.inflate(R.layout.fragment_data_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentDataBaseBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
