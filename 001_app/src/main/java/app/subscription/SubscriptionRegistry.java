/*
 * Maps keys to subscriptions across the whole process. Each subscription is also kept in the
 * StopSubscriptionCallback of its activity, so that the activity's stop can run it and remove it.
 * Both methods hold lock for the whole operation, covering the map and the callback on the
 * activity's fragment.
 */
package app.subscription;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import callbacks.UnsubscribeAction;

import java.util.HashMap;

public final class SubscriptionRegistry {
  public static final SubscriptionRegistry INSTANCE = new SubscriptionRegistry();
  public final HashMap subscriptions = new HashMap();
  public final Object lock = new Object();

  public final void unsubscribe(Object key) {
    synchronized (this.lock) {
      Subscription subscription = (Subscription)this.subscriptions.get(key);
      if (subscription != null) {
        Activity activity = subscription.activity;
        // When the call below returns null, a new callback is made and its constructor registers
        // it on the fragment, so the removal always targets an attached callback.
        LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
        StopSubscriptionCallback callback = (StopSubscriptionCallback)fragment.e(StopSubscriptionCallback.class, "StorageOnStopCallback");
        if (callback == null) {
          callback = new StopSubscriptionCallback(fragment);
        }
        callback.removeSubscription(subscription);
      }
    }
  }

  public final void subscribe(Activity activity, Object key, UnsubscribeAction action) {
    synchronized (this.lock) {
      Subscription subscription = new Subscription(activity, key, action);
      LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
      StopSubscriptionCallback callback = (StopSubscriptionCallback)fragment.e(StopSubscriptionCallback.class, "StorageOnStopCallback");
      if (callback == null) {
        callback = new StopSubscriptionCallback(fragment);
      }
      callback.addSubscription(subscription);
      // A later subscribe with the same key replaces this map entry.
      this.subscriptions.put(key, subscription);
    }
  }
}
