/*
 * Binds the secure-settings permission screen. Sixteen views plus the root come from a
 * seventeen-slot array, six of them go to PermissionBaseBinding, and the request button gets its
 * help link on the first c pass. Bit 0x1 is set by the constructor and by invalidateAll, and c
 * reads and clears it under the lock before touching the view. inflate creates the view and the
 * binding together, and two getters expose adbCommand and start under other names.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.R;

public final class ProviderPermissionBinding extends app.databinding.PermissionBaseBinding {

    /**
     * Slots 2 to 16 come from this map. Slot 0 is the root coordinator and slot 1 the
     * request-permissions button; these are the only two views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_bottom, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.required, 7);
        sViewsWithIds.put(R.id.settings_permission, 8);
        sViewsWithIds.put(R.id.permission_title, 9);
        sViewsWithIds.put(R.id.permission_desc, 10);
        sViewsWithIds.put(R.id.disclaimer, 11);
        sViewsWithIds.put(R.id.adb_command, 12);
        sViewsWithIds.put(R.id.help_disclaimer, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.granted_text, 15);
        sViewsWithIds.put(R.id.disclaimer_group, 16);
    }

    public ProviderPermissionBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 17, sViewsWithIds));
    }
    private ProviderPermissionBinding(View root, Object[] bindings) {
        // The arguments follow the base constructor's order: bindings[12] is the link text, [2]
        // the container, [16] the group, [15] the granted text, [1] the request button and [14]
        // the start button.
        super(root
            , (com.gardelia.settings.database.editor.view.widget.LinkTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[14]
            );
        this.requestPermissions.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags start at 0x1, so the first pass after construction runs this. A later pass
        // runs it only after invalidateAll, since nothing else in this class sets the bit.
        if ((dirtyFlags & 0x1L) != 0) {
            app.subscription.StorageUtil.setLinkOnClick(this.requestPermissions, this.requestPermissions.getResources().getString(R.string.grant_permission_help));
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
     * Inflates fragment_permission_secure_settings and binds it. Built directly rather than through DataBindingUtil, so it
     * needs no DataBinderMapper.
     */
    public static ProviderPermissionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root must not be null when attachToRoot is true, because the view is added to it by
        // hand.
        View view = inflater.inflate(R.layout.fragment_permission_secure_settings, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ProviderPermissionBinding(view);
    }

    /** OnboardingStepFragment's name for adbCommand. */
    public final com.gardelia.settings.database.editor.view.widget.LinkTextView getLinkText() {
        return this.adbCommand;
    }

    /** OnboardingStepFragment's name for start. */
    public final android.widget.Button getStartButton() {
        return this.start;
    }
}
