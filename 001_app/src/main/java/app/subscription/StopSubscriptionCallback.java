/*
 * Attaches to an activity's lifecycle fragment and collects subscriptions for it. When the
 * activity stops, it runs each subscription's action and asks SubscriptionRegistry to remove it.
 * The list is guarded by its own monitor, and the registry calls add and remove while holding its
 * own lock.
 */
package app.subscription;

import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;

public final class StopSubscriptionCallback extends LifecycleCallback {
  public final ArrayList subscriptions = new ArrayList();

  public StopSubscriptionCallback(LifecycleFragment fragment) {
    super(fragment);
    // Registers under the same tag that SubscriptionRegistry passes when asking the fragment for
    // an existing callback.
    super.mLifecycleFragment.addCallback("StorageOnStopCallback", this);
  }

  public final void addSubscription(Subscription subscription) {
    synchronized (this.subscriptions) {
      this.subscriptions.add(subscription);
    }
  }

  public final void removeSubscription(Subscription subscription) {
    synchronized (this.subscriptions) {
      this.subscriptions.remove(subscription);
    }
  }

  @Override
  public final void onStop() {
    ArrayList pending;
    // Take a snapshot under the lock, then run the callbacks outside of it.
    synchronized (this.subscriptions) {
      pending = new ArrayList(this.subscriptions);
      this.subscriptions.clear();
    }

    for (Object item : pending) {
      Subscription subscription = (Subscription)item;
      if (subscription != null) {
        Log.d("StorageOnStopCallback", "removing subscription from activity.");
        subscription.action.run();
        // Called after the list monitor is released, so the registry lock is never requested while
        // this monitor is held, matching the registry's lock-then-list order.
        SubscriptionRegistry.INSTANCE.unsubscribe(subscription.key);
      }
    }
  }
}
