/*
 * Holds the Chip and the SettingAction bound to it for ChipBinding, which reads chipItem when it
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.settings.ui.SettingAction;

public abstract class ChipBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Written by setVariable; a direct write shows up only at the next pass that finds a dirty
     * bit.
     */
    public SettingAction chipItem;
    public final Chip chipView;

    public ChipBindingBase(View root, Chip chipView) {

        super((Object) null, root, ROOT_INDEX);

        this.chipView = chipView;

    }

}
