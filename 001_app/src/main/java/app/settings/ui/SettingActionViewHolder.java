/*
 * Holds a chip row built by ContentAdapter's viewType 0 branch, which matches VIEW_TYPE, together
 * with its chip binding.
 */
package app.settings.ui;

import app.databinding.ChipBindingBase;

import app.ui.touch.ItemViewHolder;

public final class SettingActionViewHolder extends ItemViewHolder {
  public static final int VIEW_TYPE = 0;
  public final ChipBindingBase binding;

  public SettingActionViewHolder(ChipBindingBase binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
