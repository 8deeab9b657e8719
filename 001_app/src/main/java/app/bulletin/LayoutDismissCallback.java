/*
 * Ends a layout's hide animation. It always returns the layout's in/out offset to 0, and it runs
 * the given BulletinHideRunnable only when the animation was not cancelled.
 */
package app.bulletin;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class LayoutDismissCallback implements DynamicAnimation.OnAnimationEndListener {
    public final BulletinView layout;
    public final Runnable onComplete;

    public LayoutDismissCallback(BulletinView bulletinView, BulletinHideRunnable bulletinHideRunnable) {
        this.layout = bulletinView;
        this.onComplete = bulletinHideRunnable;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean z, float value, float velocity) {
        BulletinView bulletinView = this.layout;
        a9.c_2.J(bulletinView, "$layout");
        // The reset comes before the cancel check, so a cancelled animation still leaves the
        // offset at 0.
        bulletinView.setInOutOffset(0.0f);
        if (!z) {
            this.onComplete.run();
        }
    }
}
