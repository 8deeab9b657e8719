/*
 * Runnable whose kind chooses the job: kind 0 dismisses a Bulletin and serves as its delayed hide
 * task, and any other kind fades out a CustomRecyclerview's fast-scroll view. The target's type
 * must match the kind, or the cast throws.
 */
package app.bulletin;

import android.animation.ObjectAnimator;
import android.view.View;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

import interpolator.MotionTracker;
import listeners.AnimationCallback;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Bulletin) target).dismiss();
                break;
            default:
                CustomRecyclerview bulletinView = (CustomRecyclerview) target;
                // The fade is skipped while the fast-scroll view is pressed or absent.
                if (bulletinView.fastScroll != null && !bulletinView.fastScroll.pressed) {
                    if (bulletinView.visibilityAnimator != null && bulletinView.visibilityAnimator.isStarted()) {
                        // Listeners are removed before cancel so the old animator's end callbacks
                        // do not run.
                        bulletinView.visibilityAnimator.removeAllListeners();
                        bulletinView.visibilityAnimator.cancel();
                    }

                    // Fades alpha to 0 over 150 ms, starting from whatever alpha the view has now.
                    bulletinView.visibilityAnimator = ObjectAnimator.ofFloat(bulletinView.fastScroll, View.ALPHA, new float[]{0.0f});
                    bulletinView.visibilityAnimator.addListener(new AnimationCallback(this, 9));
                    bulletinView.visibilityAnimator.setDuration(150L);
                    bulletinView.visibilityAnimator.setInterpolator(new MotionTracker());
                    bulletinView.visibilityAnimator.start();
                }
                break;
        }
    }
}
