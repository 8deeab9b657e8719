/*
 * Holds one chip action as a value: an icon, a name and a no-argument function. ContentAdapter
 * binds it to a chip and SettingActionDiffCallback compares it.
 */
package app.settings.ui;

import checks.Checks;

import kotlin.jvm.functions.Function0;

public final class SettingAction {
  public final Function0 action;
  public final int icon;
  public final String name;

  public SettingAction(int icon, String name, Function0 action) {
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
    // Uses a multiplier chain of 31 over the same three fields that equals compares. For icon 5
    // the result is (name hash + 155) * 31 + action hash.
    result = (this.name.hashCode() + result * 31) * 31;
    return this.action.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Builds text of the form SettingAction(icon=5, name=Copy, action=…).
    int icon = this.icon;
    String name = this.name;
    Function0 action = this.action;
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
