/*
 * Compares SettingAction chips for DiffUtil: items match by full equality, while contents match by
 * their action alone.
 */
package app.settings.ui;

import checks.Checks;

import androidx.recyclerview.widget.DiffUtil;

public final class SettingActionDiffCallback extends DiffUtil.ItemCallback {
  /**
   * ContentAdapter uses this single instance for every viewType other than 1.
   */
  public static final SettingActionDiffCallback INSTANCE = new SettingActionDiffCallback();

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return Checks.areEqual((SettingAction)oldItem, (SettingAction)newItem);
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return Checks.areEqual(((SettingAction)oldItem).action, ((SettingAction)newItem).action);
  }
}
