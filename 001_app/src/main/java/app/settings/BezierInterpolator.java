/*
 * A cubic Bezier easing curve from (0,0) to (1,1), with control points p1 = (startX, startY) and
 * p2 = (endX, 1). For each input time it solves the x polynomial for the curve parameter by Newton
 * iteration, then evaluates the y polynomial at that parameter. The poly fields are scratch
 * coefficients rewritten on every call, so they hold mutable state shared across calls on one
 * instance.
 */
package app.settings;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {

    public static final BezierInterpolator EASE_IN_OUT;
    public static final BezierInterpolator EASE_OUT;
    public static final BezierInterpolator EASE_IN;

    public final PointF p1;
    public final PointF p2;
    public final PointF polyA = new PointF();
    public final PointF polyB = new PointF();
    public final PointF polyC = new PointF();

    static {
        new BezierInterpolator(0.23f, 1f, 0.32f);
        EASE_OUT = new BezierInterpolator(0f, 0f, 0.58f);
        EASE_IN = new BezierInterpolator(0.42f, 0f, 1f);
        EASE_IN_OUT = new BezierInterpolator(0.42f, 0f, 0.58f);
    }

    public BezierInterpolator(float startX, float startY, float endX) {
        if (startX < 0 || startX > 1)
            throw new IllegalArgumentException("startX must be in the range [0, 1]");

        if (endX < 0)
            throw new IllegalArgumentException("endX must be in the range [0, 1]");

        p1 = new PointF(startX, startY);
        // The second control point's y is always 1, whatever the arguments.
        p2 = new PointF(endX, 1);
    }

    @Override
    public final float getInterpolation(float t) {
        // Compute the interpolation value for the given time
        t = solveCurveForFraction(t);

        // With endpoints (0,0) and (1,1), y(t) = A t³ + B t² + C t, where C = 3·p1.y, B = 3(p2.y −
        // p1.y) − C and A = 1 − C − B. For EASE_IN (p1.y 0, p2.y 1), C = 0, B = 3 and A = −2, so
        // y(0.5) = −0.25 + 0.75 = 0.5.
        polyC.y = 3 * p1.y;
        polyB.y = (p2.y - p1.y) * 3 - polyC.y;
        polyA.y = 1 - polyC.y - polyB.y;
        return (((polyA.y * t) + polyB.y) * t + polyC.y) * t;
    }

    // Newton's method on the x polynomial, at most 13 steps
    private float solveCurveForFraction(float fraction) {
        float t = fraction;
        // The loop runs at most 13 passes (i = 1 to 13). If the tolerance is never met, the last
        // estimate is returned.
        for (int i = 1; i < 14; ++i) {
            polyC.x = 3 * p1.x;
            polyB.x = (p2.x - p1.x) * 3 - polyC.x;
            polyA.x = 1 - polyC.x - polyB.x;
            // This is the residual x(t) − fraction. For EASE_IN_OUT, C = 1.26, B = −0.78 and A =
            // 0.52, so x(0.5) = 0.065 − 0.195 + 0.63 = 0.5, and a fraction of 0.5 returns t = 0.5
            // on the first pass.
            float deltaT = (((polyA.x * t) + polyB.x) * t + polyC.x) * t - fraction;

            if (Math.abs(deltaT) < 0.001)
                return t;

            // This is the Newton step t ← t − residual / x′(t).
            t -= deltaT / getSlopeForT(t);
        }

        return t;
    }

    private float getSlopeForT(float t) {
        // This computes x′(t) = 3A t² + 2B t + C from the x coefficients written by the current
        // loop pass, so it is only valid after that pass has set them.
        return (3 * polyA.x * t + 2 * polyB.x) * t + polyC.x;
    }
}
