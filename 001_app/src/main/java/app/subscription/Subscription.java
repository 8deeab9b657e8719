/*
 * Records one activity-scoped subscription: the activity, a key, and the action run when the
 * activity stops.
 */
package app.subscription;

import android.app.Activity;

import callbacks.UnsubscribeAction;

public final class Subscription {
  public final Activity activity;
  public final Runnable action;
  public final Object key;

  public Subscription(Activity activity, Object key, UnsubscribeAction action) {
    this.activity = activity;
    // UnsubscribeAction is stored as a Runnable, so it has to be a Runnable type.
    this.action = action;
    this.key = key;
  }

  @Override
  public final boolean equals(Object other) {
    boolean isSubscription = other instanceof Subscription;
    boolean notEqual = false;
    if (!isSubscription) {
      return false;
    } else {
      Subscription that = (Subscription)other;
      boolean equal = notEqual;
      // Equal only with an equal key and the very same action and activity objects; hashCode uses
      // just the key, which equal objects share.
      if (that.key.equals(this.key)) {
        equal = notEqual;
        if (that.action == this.action) {
          equal = notEqual;
          if (that.activity == this.activity) {
            equal = true;
          }
        }
      }

      return equal;
    }
  }

  @Override
  public final int hashCode() {
    return this.key.hashCode();
  }
}
