/*
 * ValueAnimator that starts itself at most once, when startWhenReached sees a value cross its
 * IndexedOffset threshold.
 */
package app.bulletin;

import android.animation.ValueAnimator;

public abstract class ThresholdAnimator extends ValueAnimator {
    public final ValueHolder holder;
    public boolean started;

    public ThresholdAnimator(IndexedOffset indexedOffset) {
        this.holder = indexedOffset;
        this.started = false;
    }

    public final void startWhenReached(float f) {
        if (!this.started) {
            ValueHolder valueHolder = this.holder;
            IndexedOffset indexedOffset = (IndexedOffset) valueHolder;
            int i = indexedOffset.index;
            float f2 = indexedOffset.value;
            // Index 0 fires when f drops below the threshold, and any other index fires when f
            // rises above it; equality never fires. Example: with threshold 30 and index 1, f = 29
            // waits and f = 31 starts.
            switch (i) {
                case 0:
                    if (f < f2) {
                        break;
                    }
                    return;
                default:
                    if (f > f2) {
                        break;
                    }
                    return;
            }
            start();
            this.started = true;
        }
    }
}
