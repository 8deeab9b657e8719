/*
 * Holds the key and value text views and the Setting they show, for SettingBinding, which reads
 * setting in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.data.model.Setting;

public abstract class SettingBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Set through setVariable; a direct write shows up only on a pass that finds a dirty bit.
     */
    public Setting setting;
    public final TextView keyView;
    public final TextView valueView;

    public SettingBindingBase(View root, TextView keyView, TextView valueView) {

        super((Object) null, root, ROOT_INDEX);

        this.keyView = keyView;
        this.valueView = valueView;

    }

}
