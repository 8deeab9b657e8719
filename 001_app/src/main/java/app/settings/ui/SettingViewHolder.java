package app.settings.ui;

import databinding.SettingItemBinding;

import app.ui.touch.ItemViewHolder;

/**
 * Keeps its SettingAdapter alongside the item binding.
 */
public final class SettingViewHolder extends ItemViewHolder {
  public final SettingAdapter adapter;
  public final SettingItemBinding binding;

  public SettingViewHolder(SettingAdapter adapter, SettingItemBinding binding) {
    super(binding.mRoot);
    this.adapter = adapter;
    this.binding = binding;
  }
}
