package app.bulletin;

import android.os.Looper;
import android.util.AndroidRuntimeException;

import animation.MotionUpdateListener;
import animation.SpringMotion;
import util.Checks;

public final class SwipeCancelListener implements MotionUpdateListener {

    public final BulletinView layout;

    public SwipeCancelListener(BulletinView layout) {
        this.layout = layout;
    }

    /**
     * Once the card has moved more than its own width either way, the running fling is ended. This
     * must happen on the main thread, otherwise it throws AndroidRuntimeException.
     */
    @Override
    public void onAnimationUpdate(SpringMotion animation, float value) {
        BulletinView layout = this.layout;
        Checks.checkParam(layout, "$layout");
        if (Math.abs(value) > layout.getWidth()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new AndroidRuntimeException("Animations may only be canceled on the main thread");
            }
            if (animation.running) {
                animation.endAnimation(true);
            }
        }
    }
}
