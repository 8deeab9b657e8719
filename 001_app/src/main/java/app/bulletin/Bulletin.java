/*
 * Shows one transient card at a time inside a CoordinatorLayout. show() wraps the card in a swipe
 * container, adds it full-size to the container and makes it the static current bulletin,
 * dismissing any earlier one first. The entry spring starts from a layout-change listener once the
 * card has been measured. dismiss() either springs the card past its edge or, when the view is
 * detached, removes the wrapper at once. A delayed hide task, posted and removed through
 * updateTimer as touches end and begin, dismisses the card after the given duration unless that
 * duration is -1.
 */
package app.bulletin;

import android.view.View;

import androidx.activity.ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.Iterator;
import java.util.WeakHashMap;

import compat.ViewAttachHelper;
import coordinator.ChildLayoutParams;
import util.Checks;

public final class Bulletin {
    /**
     * The single bulletin on screen; show() replaces it, and dismiss() clears it only while it
     * still points at this instance.
     */
    public static Bulletin current;
    
    public final BulletinView layout;
    public boolean shown;
    /**
     * Milliseconds before the posted hide task dismisses the card; -1 turns the timer off
     * entirely.
     */
    public final long duration;
    /**
     * Last value passed to updateTimer; it starts false, so a first call with false does nothing.
     */
    public boolean paused;
    public BulletinTransition animator;
    public final DeferredAction hideRunnable;
    public final CoordinatorLayout container;
    public final ActionBulletinWrapper swipeView;

    public Bulletin(CoordinatorLayout container, BaseButtonBulletin layout, long duration) {
        this.container = container;
        this.layout = layout;
        this.duration = duration;
        this.hideRunnable = new DeferredAction(this, 0);
        this.swipeView = new ActionBulletinWrapper(layout, this);
    }

    /**
     * Acts only when pause differs from the stored flag: true posts the hide task on the card view
     * after duration, and false removes it. Touch handling passes false on ACTION_DOWN and true on
     * ACTION_UP, so with 1500 ms the task runs 1.5 s after the finger lifts.
     */
    public static void updateTimer(Bulletin bulletin, boolean pause) {
        if (bulletin.paused != pause) {
            bulletin.paused = pause;
            long j = bulletin.duration;
            if (j != -1) {
                BulletinView bulletinLayout = bulletin.layout;
                DeferredAction hideTask = bulletin.hideRunnable;
                if (pause) {
                    View target = bulletinLayout;
                    target.postDelayed(hideTask, j);
                } else {
                    bulletinLayout.removeCallbacks(hideTask);
                }
            }
        }
    }

    public final void dismiss() {
        // Guarded by shown, so repeated calls do nothing, for example a hide task firing after a
        // swipe already dismissed the card.
        if (shown) {
            shown = false;
            if (Checks.areEqual(current, this)) {
                current = null;
            }
            if (ViewAttachHelper.isAttached(layout)) {
                // The pending hide task is dropped so it cannot start a second dismissal.
                layout.removeCallbacks(hideRunnable);
                layout.invalidate();
                if (animator == null) {
                    animator = new BulletinTransition();
                }
                if (animator != null) {
                    BulletinHideRunnable onEnd = new BulletinHideRunnable(this, 1);
                    // Springs the shared offset property out to the card's height plus margin,
                    // which is fully past the edge it is pinned to, with the same damping and
                    // stiffness as the entry spring.
                    SpringAnimation hide = new SpringAnimation(layout, BulletinView.TRANSLATION_Y_PROPERTY, (float) layout.getHeight() + layout.getMargin());
                    hide.getSpring().setDampingRatio(0.8f);
                    hide.getSpring().setStiffness(400.0f);
                    hide.addEndListener(new DismissCallback(onEnd,0));
                    hide.start();
                }
                // This path does not remove the wrapper itself; only the detached path below does
                // that directly.
                return;
            }
            // With the view detached there is nothing to animate, so the wrapper is removed and
            // the card unbound immediately.
            BulletinView bulletinView = layout;
            bulletinView.notifyShown();
            container.removeView(swipeView);
            layout.bulletin = null;

            Iterator i = layout.listeners.iterator();
            while (i.hasNext()) {
                ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(i.next());
                throw null;
            }
        }
    }


    public final void show(int margin, boolean top) {
        if (!shown) {
            shown = true;
            BulletinView bulletinView = layout;
            bulletinView.setTop(top);
            bulletinView.setMargin(margin);
            // The wrapper must hold the card as its direct child; otherwise show() throws, with
            // shown, top and margin already set.
            if (!Checks.areEqual(bulletinView.getParent(), swipeView)) {
                throw new IllegalStateException("Layout has incorrect parent");
            }
            // Dismissing the previous bulletin clears current, which is then reassigned to this
            // one.
            if (current != null) {
                current.dismiss();
            }
            current = this;
            BulletinView view = bulletinView;
            view.bind(this);
            // The entry animation waits for the next layout pass, when the card has a measured
            // height to start from.
            view.addOnLayoutChangeListener(new ShowOnLayoutListener(this));

            // Match-parent in both directions, so the wrapper covers the whole container; its
            // touch handler declines touches that land outside the card.
            ChildLayoutParams params = new ChildLayoutParams(-1, -1);
            ActionBulletinWrapper wrapper = swipeView;
            View child = wrapper;
            this.container.addView(child, params);
        }
    }
}
