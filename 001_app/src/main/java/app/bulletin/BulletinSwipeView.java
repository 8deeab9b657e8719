/*
 * Frame that hosts a bulletin card and lets the user drag it sideways. A GestureDetector moves the
 * card with the finger, and on release the card either slides off and is dismissed or returns to
 * center. Touches are taken only when they start on the card. The bulletin's hide timer is stopped
 * during a drag and posted again after it.
 */
package app.bulletin;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import interpolator.MotionTracker;
import util.Checks;

public abstract class BulletinSwipeView extends FrameLayout {
    public final BulletinView layout;
    public boolean touching;
    /**
     * The card's current horizontal drag offset in pixels; it is seeded from translationX on
     * ACTION_DOWN and moved by the scroll callback.
     */
    public float startTranslationX;
    /**
     * Set by the fling handler once a fling spring is carrying the card away; it suppresses the
     * release settle and any new drag.
     */
    public boolean dismissing;
    public final GestureDetector gestureDetector;
    public final Rect hitRect = new Rect();
    
    public BulletinSwipeView(BaseButtonBulletin layout) {
        super(layout.getContext());
        this.layout = layout;
        BaseButtonBulletin bulletinView = layout;
        gestureDetector = new GestureDetector(layout.getContext(), new SwipeGestureListener(this, bulletinView));
        // Long-press is turned off so that a finger held in place still produces scroll events
        // instead of a long-press.
        gestureDetector.setIsLongpressEnabled(false);
        addView(bulletinView);
    }

    public final BulletinView getLayout() {
        return layout;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Checks.checkParam(event, "event");
        if (!touching) {
            float x = event.getX();
            float y = event.getY();
            layout.getHitRect(hitRect);
            // When the touch is outside the card and no drag is under way, the event is not
            // consumed, so the full-size wrapper does not swallow touches beside the card.
            if (!hitRect.contains((int) x, (int) y)) {
                return false;
            }
        }
        gestureDetector.onTouchEvent(event);
        // On ACTION_DOWN, any settle animation is stopped, the current offset becomes the drag
        // start, and the hide timer is updated.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A repeated down during a drag or after a fling is consumed without resetting the
            // offset.
            if (touching || dismissing) {
                return true;
            }
            layout.animate().cancel();
            startTranslationX = layout.getTranslationX();
            touching = true;
            // Assumes this view is the ActionBulletinWrapper that Bulletin creates; any other
            // subclass would fail this cast.
            Bulletin bulletin = ((ActionBulletinWrapper) this).bulletin;
            Bulletin.updateTimer(bulletin, false);
            View container = bulletin.container;
            if (container.getParent() != null) {
                container.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (touching) {
                if (!dismissing) {
                    // A third of the width decides the outcome: with width 900, a release at 350
                    // slides to 900 and dismisses, while a release at -200 returns to 0 over 200
                    // ms.
                    if (Math.abs(startTranslationX) > layout.getWidth() / 3.0f) {
                        float translationX = Math.signum(startTranslationX) * layout.getWidth();
                        layout.animate().translationX(translationX).setInterpolator(new MotionTracker()).withEndAction(new SwipeEndAction(this, translationX)).start();
                    } else {
                        layout.animate().translationX(0.0f).setDuration(200L).start();
                    }
                }
                // Cleared on both release and cancel so the next down starts a fresh drag.
                touching = false;
                Bulletin bulletin = ((ActionBulletinWrapper) this).bulletin;
                Bulletin.updateTimer(bulletin, true);
                View container = bulletin.container;
                if (container.getParent() != null) {
                    container.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return true;
    }
}
