package app.settings.ui;

import adapter.SettingAdapter;

import app.databinding.SettingBindingBase;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps its SettingAdapter alongside the item binding.
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
  public final SettingAdapter adapter;
  public final SettingBindingBase binding;

  public SettingViewHolder(SettingAdapter adapter, SettingBindingBase binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
