/*
 * Finds the drawer's views once, by id, and hands them to HomeBindingBase in slot order. The
 * constructor maps the ids into slots, tags the root with this binding and marks itself dirty so a
 * first rebind is scheduled. There are no variables, so that rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.R;

/**
 * Binding of fragment_bottom_nav_drawer, the backup drawer: its fourteen views in HomeBindingBase's order.
 * No variables.
 */
public final class FragmentBottomNavDrawerBinding extends HomeBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers fix the order of the
     * casts in the constructor, so the two must change together.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.content_group, 9);
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.back_image_view, 11);
        sViewsWithIds.put(R.id.close_image_view, 12);
        sViewsWithIds.put(R.id.secondary_list_view, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
    }

    public long mDirtyFlags = -1L;

    public FragmentBottomNavDrawerBinding(View root) {
        // Fifteen slots: slot 0 is the root layout and slots 1 to 14 are the views listed in
        // sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private FragmentBottomNavDrawerBinding(View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // a ClassCastException.
        super(root,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[3],
                (LinearLayout) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[6],
                (Toolbar) bindings[7],
                (Button) bindings[8],
                (Group) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (RecyclerView) bindings[13],
                (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit, so hasPendingBindings stays true until the first executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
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
