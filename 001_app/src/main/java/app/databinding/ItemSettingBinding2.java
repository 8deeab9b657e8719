/*
 * Writes a Setting's key and value into the row's two text views. setVariable stores the setting
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under the lock, then rewrites both texts when either bit is set. A caller that needs the
 * text at once follows setVariable with executePendingBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;

/**
 * Binding of item_setting, one row of a settings table: slot 0 the row, 1 the key, 2 the value.
 */
public final class ItemSettingBinding2 extends SettingBindingBase {

    public long mDirtyFlags = -1L;

    public ItemSettingBinding2(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemSettingBinding2(final View view, final Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.keyView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks a full rebind. After the adapter's setVariable the flags are 0x3, and
            // executeBindings takes its 0x3 branch.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public static ItemSettingBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemSettingBinding2(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String settingKey = null;
        String settingValue = null;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setVariable arriving meanwhile
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Setting setting = this.setting;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null setting both strings stay null, so the row shows an empty key and value
            // rather than the previous row's text.
            if (setting != null) {
                settingKey = setting.getKey();
                settingValue = setting.getValue();
            }
            TextViewBindingAdapter.setText(this.keyView, settingKey);
            TextViewBindingAdapter.setText(this.valueView, settingValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the setting variable is accepted; any other id returns false and changes nothing.
        if (com.gardelia.settings.database.editor.BR.setting == variableId) {
            this.setting = (Setting) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.setting);
            requestRebind();
            return true;
        }
        return false;
    }
}
