/*
 * Concrete binding for a setting card built from one or more root views. array(views) runs
 * mapBindings over the roots with idIndex to fill eight slots; the private constructor passes
 * slots 1 to 7 to ItemSettingBinding in its parameter order and treats slot 0 as a
 * ConstraintLayout. Every root is tagged with this binding, and with no variables or observed
 * fields the binding only toggles dirtyFlags between 1 (pending) and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.widget.LinkTextView;

public final class ItemSettingDataBinding extends ItemSettingBinding {
    
    /**
     * Maps each view id to its slot; slot 0 is absent, and the constructor expects it to hold a
     * ConstraintLayout.
     */
    public static final SparseIntArray idIndex;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        idIndex = array;
        array.put(R.id.settings_permission_icon, 1);
        array.put(R.id.description, 2);
        array.put(R.id.sub_content, 3);
        array.put(R.id.multi_sub_content, 4);
        array.put(R.id.warning, 5);
        array.put(R.id.main_action, 6);
        array.put(R.id.more, 7);
    }
    
    public ItemSettingDataBinding(View[] views) {
        this(views, array(views));
    }
    
    private ItemSettingDataBinding(View[] views, Object[] objects) {
        // views[0] is the binding root; the slots map as description 2, main action 6, more 7,
        // nested list 4, permission icon 1, sub content 3 and warning 5.
        super(views[0], (MaterialTextView)objects[2], (Button)objects[6], (Button)objects[7], (RecyclerView)objects[4], (ImageView)objects[1], (LinkTextView)objects[3], (MaterialTextView)objects[5]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag(null);
        // Tags every root, not only views[0], so DataBindingUtil.getBinding finds this instance
        // from any of the card's top views.
        for (int length = views.length, i = 0; i < length; ++i) {
            views[i].setTag(R.id.dataBinding, this);
        }
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    // collects the bound views of all root views into one array
    private static Object[] array(final View[] views) {
        final Object[] objects = new Object[8];
        for (int i = 0; i < views.length; ++i) {
            System.arraycopy(ViewDataBinding.mapBindings(null, views, 8, null, ItemSettingDataBinding.idIndex), 0, objects, 0, 8);
        }
        return objects;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }
}
