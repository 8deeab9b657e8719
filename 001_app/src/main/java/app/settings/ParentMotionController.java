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
    public final k1.b_2 tracker = new k1.b_2();
    public boolean enabled = true;
    /** DrawBehindSystemBarsConstraintLayout's names: the view it invalidates and the easing of its reveal. */
    public final View view;
    public final androidx.interpolator.view.animation.FastOutSlowInInterpolator interpolator = tracker;
    /** The reveal progress (0 = top edge at the inset, 1 = at the view's top) and the animation toward targetValue. */
    public float currentValue;
    public float startValue;
    public float targetValue;
    public boolean isAnimating;
    /** Set to jump straight to the target on the next frame. */
    public boolean snapPending;

    public ParentMotionController(View parent) {
        // The 200 default above is always replaced with 350 here.
        duration = 350;
        this.parent = parent;
        this.view = parent;
    }
}
