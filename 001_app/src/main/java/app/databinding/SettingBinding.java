/*
 * Shows one Setting as a key and value pair. All three views are found by binding tags, so no id
 * map is passed. setVariable with BR.setting stores the setting, sets bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings writes the key and value to their views
 * when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;

public final class SettingBinding extends SettingBindingBase {

    public long mDirtyFlags = -1L;

    public SettingBinding(final View view) {

        // The null id map means no view here is found by id.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));

    }

    private SettingBinding(final View view, final Object[] bindings) {

        // Slot 1 is the key view and slot 2 the value view.
        super(view, (TextView) bindings[1], (TextView) bindings[2]);

        final android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];


        mboundView0.setTag(null);

        this.keyView.setTag(null);

        this.valueView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // The invalidate-all bit for the first pass.
            mDirtyFlags = 2;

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

        long dirtyFlagsHaveObject = 0;

        java.lang.String settingKey = null;

        java.lang.String settingValue = null;

        synchronized (this) {

            // Read and cleared together under the lock, so a setVariable during binding sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Setting setting = this.setting;

        dirtyFlagsHaveObject = (dirtyFlags & 0x3L);

        if (dirtyFlagsHaveObject != 0) {

            // With no setting, both views receive null.
            if (setting != null) {

                settingKey = setting.getKey();

                settingValue = setting.getValue();

            }

        }

        if (dirtyFlagsHaveObject != 0) {

            c_2.k0(this.keyView, settingKey);

            c_2.k0(this.valueView, settingValue);

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.setting == variableId) {
            // Throws ClassCastException if the variable isn't a Setting; the true returned below
            // tells the caller the id was accepted.
            this.setting = (Setting) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.setting);
            requestRebind();
            return true;
        }
        return false;
    }
}
