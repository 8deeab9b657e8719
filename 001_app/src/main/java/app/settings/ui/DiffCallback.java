/*
 * Serves as the DiffUtil item callback for two list types: kind 0 compares SearchResult items and
 * any other kind compares Setting items.
 */
package app.settings.ui;

import com.gardelia.settings.database.editor.data.model.Setting;

import checks.Checks;

import com.gardelia.settings.database.editor.data.model.SearchResult;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
  public int kind;

  public DiffCallback(int kind) { this.kind = kind; }

  /**
   * Normalises the kind so that 1 and 2 are kept and every other value becomes 0. For example, (5,
   * 0) gives kind 0; the second argument is unused.
   */
  public DiffCallback(int kind, int ignored) {
    this((kind == 1) ? 1 : ((kind == 2) ? 2 : 0)); }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    boolean same;
    switch(kind) {
      case 0:
        same = Checks.areEqual((SearchResult)oldItem, (SearchResult)newItem);
        break;

      default:
        same = Checks.areEqual((Setting)oldItem, (Setting)newItem);
    }

    return same;
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch(kind) {
      case 0:

        SearchResult oldResult = (SearchResult)oldItem;
        SearchResult newResult = (SearchResult)newItem;
        // Two results count as having unchanged contents when their id fields match, even if other
        // fields differ.
        return oldResult.id == newResult.id;

      default:
        return this.haveSameKey((Setting)oldItem, (Setting)newItem);
    }
  }

  /**
   * Both branches compare only the keys, so a Setting whose value changed but whose key did not
   * counts as unchanged contents.
   */
  public final boolean haveSameKey(Setting oldSetting, Setting newSetting) {
    boolean same;
    switch(kind) {
      case 1:
        same = Checks.areEqual(oldSetting.getKey(), newSetting.getKey());
    return same;

      default:
        same = Checks.areEqual(oldSetting.getKey(), newSetting.getKey());
    }
    return same;
  }
}
