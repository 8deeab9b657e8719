/*
 * Binds the main screen's single root to six views found by id plus the root itself, and hands all
 * seven to the base binding in its constructor order. sViewsWithIds gives each id its slot in a
 * seven-entry array; slot 0 is not in the map and holds the root coordinator. The dirty flags
 * start at 0x1 and c only clears them, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.R;

public final class MainActivityBinding extends ActivityMainBinding {

    /**
     * Slot numbers run from 1 to 6 and must stay below the array size of 7 passed in the public
     * constructor, so adding an id means raising that size as well.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon_anim, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.bottom_app_bar, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    /** The coordinator layout: the base binding's container, under the name this class uses. */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public MainActivityBinding(View root) {
        this(root, androidx.databinding.n_2.i(root, 7, sViewsWithIds));
    }
    private MainActivityBinding(View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinator = this.container;
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones initializer has already run by this point, so this leaves only bit
                // 0x1 for the first pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
            return;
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
}
