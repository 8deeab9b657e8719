/*
 * Update listener for the fling spring that stops it once the card is more than its own width from
 * center, so the spring ends after the card leaves the screen instead of running on to its farther
 * target.
 */
package app.bulletin;

import android.os.Looper;
import android.util.AndroidRuntimeException;

import androidx.dynamicanimation.animation.DynamicAnimation;

import util.Checks;

public final class SwipeCancelListener implements DynamicAnimation.OnAnimationUpdateListener {

    public final BulletinView layout;

    public SwipeCancelListener(BulletinView layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
        BulletinView layout = this.layout;
        Checks.checkParam(layout, "$layout");
        // With width 900, a value of 905 or -905 cancels; DynamicAnimation requires cancel to be
        // called on the main thread, which this check enforces first.
        if (Math.abs(value) > layout.getWidth()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
            }
            if (animation.isRunning()) {
                animation.cancel();
            }
        }
    }
}
