/*
 * Gesture callbacks for the swipe wrapper. Scrolls move the card horizontally with the finger. A
 * fast horizontal fling launches a spring that carries the card off the screen and marks the
 * wrapper as dismissing. Slow flings return false and leave the wrapper's release handling to
 * settle the card.
 */
package app.bulletin;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import util.Checks;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_FLAG = 0;
    public final BulletinSwipeView swipeView;
    public final BulletinView layout;

    public SwipeGestureListener(BulletinSwipeView swipeView, BaseButtonBulletin layout) {
        this.swipeView = swipeView;
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Checks.checkParam(e, "e");
        // Once a fling is dismissing, down events are reported as not handled.
        return !swipeView.dismissing;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Checks.checkParam(e2, "e2");
        // distanceX is the previous x minus the current x, so subtracting makes the card follow
        // the finger: a 30 px move right gives distanceX -30 and adds 30 to the offset.
        swipeView.startTranslationX = swipeView.startTranslationX - distanceX;
        layout.setTranslationX(swipeView.startTranslationX);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        Checks.checkParam(event2, "e2");
        // The threshold is 2000 pixels per second in either direction; vertical speed is ignored.
        boolean isFlinged = Math.abs(velocityX) > 2000.0f;
        if (!isFlinged) {
            return false;
        }
        float animStartVel = velocityX;
        DynamicAnimation.ViewProperty swipeProperty = DynamicAnimation.TRANSLATION_X;
        float signum = Math.signum(velocityX);
        // The spring targets twice the width in the fling direction; velocity -3500 with width 900
        // aims at -1800, though the cancel listener stops it once it passes -900.
        SpringAnimation springMotion = new SpringAnimation(layout, swipeProperty, signum * layout.getWidth() * 2.0f);
        springMotion.addEndListener(new DismissCallback(swipeView, 1));
        SwipeCancelListener cancelListener = new SwipeCancelListener(layout);
        // DynamicAnimation rejects update listeners on a running animation, and this guard raises
        // the same error before that happens.
        if (springMotion.isRunning()) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
        }
        springMotion.addUpdateListener(cancelListener);
        // Damping ratio 1.0 means critical damping, so the card does not bounce back; the fling's
        // speed becomes the starting velocity.
        springMotion.getSpring().setDampingRatio(1.0f);
        springMotion.getSpring().setStiffness(100.0f);
        springMotion.setStartVelocity(animStartVel);
        springMotion.start();
        // Makes the wrapper skip its settle animation on release and ignore new drags.
        swipeView.dismissing = true;
        return true;
    }
}
