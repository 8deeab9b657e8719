package app.settings.ui;

import app.editor.async.SettingDetailsClickHandler;

import checks.Checks;

import functions.NoArgCallback;

import hashing.HashCodes;

/**
 * Chip action value made of icon resource, label and callback. Equality and hash cover all three.
 */
public final class SettingAction {
  public final NoArgCallback action;
  public final int icon;
  public final String name;

  public SettingAction(int icon, String name, SettingDetailsClickHandler action) {
    this.icon = icon;
    this.name = name;
    this.action = action;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SettingAction)) {
      return false;
    } else {
      SettingAction that = (SettingAction)other;
      if (this.icon != that.icon) {
        return false;
      } else if (!Checks.areEqual(this.name, that.name)) {
        return false;
      } else {
        return Checks.areEqual(this.action, that.action);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.icon;
    // Hashes icon, then name, then action: the same fields equals compares, so equal actions hash
    // alike.
    result = HashCodes.combine(this.name, result * 31, 31);
    return this.action.hashCode() + result;
  }

  @Override
  public final String toString() {
    int icon = this.icon;
    String name = this.name;
    NoArgCallback action = this.action;
    StringBuilder builder = new StringBuilder("SettingAction(icon=");
    builder.append(icon);
    builder.append(", name=");
    builder.append(name);
    builder.append(", action=");
    builder.append(action);
    builder.append(")");
    return builder.toString();
  }
}
