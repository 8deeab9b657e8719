package app.settings;

import android.view.View;

public final class ParentMotionController {
    public final View parent;
    public boolean running;
    public float translationX;
    public float translationY;
    public float scale;
    public long startTime;
    public long duration = 200;
    public final androidx.interpolator.view.animation.FastOutSlowInInterpolator tracker = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public boolean enabled = true;

    public ParentMotionController(View parent) {
        // The 200 default above is always replaced with 350 here.
        duration = 350;
        this.parent = parent;
    }
}
