/*
 * Animation-end listener whose kind picks the action. Kind 0 runs a Runnable unless the animation
 * was cancelled. Any other kind dismisses the Bulletin held by a swiped ActionBulletinWrapper.
 */
package app.bulletin;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class DismissCallback implements DynamicAnimation.OnAnimationEndListener {
    public final int kind;
    public final Object target;

    public DismissCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean z, float value, float velocity) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Runnable runnable = (Runnable) obj;
                if (!z) {
                    runnable.run();
                    return;
                }
                return;
            default:
                // For non-zero kinds the target must be an ActionBulletinWrapper; any other
                // BulletinSwipeView fails the cast with a ClassCastException.
                BulletinSwipeView swipeView = (BulletinSwipeView) obj;
                int i2 = SwipeGestureListener.DEFAULT_FLAG;
                a9.c_2.J(swipeView, "this$0");
                ((ActionBulletinWrapper) swipeView).bulletin.dismiss();
                return;
        }
    }
}
