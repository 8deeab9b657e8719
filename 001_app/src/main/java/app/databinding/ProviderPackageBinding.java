/*
 * Binds the provider-package permission screen. The public constructor collects sixteen view
 * slots, passes five of them to the base binding and tags the root with this binding. The first c
 * call after construction or invalidateAll sees bit 0x1 and gives each of two buttons a click link
 * taken from a string resource. After that the bit is clear, and c does nothing until
 * invalidateAll sets it again. inflate creates the view tree and the binding together.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.R;

public final class ProviderPackageBinding extends app.databinding.FragmentListBinding {

    /**
     * Maps ids to slots 3 through 15 of a sixteen-slot array. Slots 0 to 2 are not in the map and
     * hold the root coordinator and two buttons, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.required, 8);
        sViewsWithIds.put(R.id.settings_permission, 9);
        sViewsWithIds.put(R.id.permission_title, 10);
        sViewsWithIds.put(R.id.permission_desc, 11);
        sViewsWithIds.put(R.id.disclaimer, 12);
        sViewsWithIds.put(R.id.a14_adb_notice, 13);
        sViewsWithIds.put(R.id.a14_adb_command, 14);
        sViewsWithIds.put(R.id.download, 15);
    }

    public ProviderPackageBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 16, sViewsWithIds));
    }
    private ProviderPackageBinding(View root, Object[] bindings) {
        super(root
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.secondButton.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.thirdButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during the link setup below stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            app.subscription.StorageUtil.setLinkOnClick(this.secondButton, this.secondButton.getResources().getString(R.string.package_provider_fdroid));
            app.subscription.StorageUtil.setLinkOnClick(this.thirdButton, this.thirdButton.getResources().getString(R.string.provider_package_explanation_url));
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }

    /**
     * Inflates fragment_permission_provider_pkg and binds it. Built directly rather than through DataBindingUtil, so it
     * needs no DataBinderMapper.
     */
    public static ProviderPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching and then added by hand when attachToRoot is true.
        // In that case root must not be null, or addView throws.
        View view = inflater.inflate(R.layout.fragment_permission_provider_pkg, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ProviderPackageBinding(view);
    }
}
