/*
 * Holds one SettingAdapter row: the adapter and the inflated binding, whose root view becomes the
 * item view.
 */
package app.settings.ui;

import adapter.SettingAdapter;

import app.databinding.SettingBindingBase;

import app.ui.touch.ItemViewHolder;

public final class SettingViewHolder extends ItemViewHolder {
  public final SettingAdapter adapter;
  public final SettingBindingBase binding;

  public SettingViewHolder(SettingAdapter adapter, SettingBindingBase binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
