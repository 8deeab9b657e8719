/*
 * Holds one SearchResultAdapter row: the inflated binding, whose root becomes the item view, and
 * the owning adapter used for click dispatch.
 */
package app.settings.ui;

import app.databinding.TableItemBindingBase;

import app.ui.touch.ItemViewHolder;

public final class SearchResultViewHolder extends ItemViewHolder {
  public final SearchResultAdapter adapter;
  public final TableItemBindingBase binding;

  public SearchResultViewHolder(SearchResultAdapter adapter, TableItemBindingBase binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
