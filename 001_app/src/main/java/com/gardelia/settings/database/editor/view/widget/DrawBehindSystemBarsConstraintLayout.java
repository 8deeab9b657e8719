/*
 * ConstraintLayout that paints its own rounded, surface-coloured background behind its children.
 * The background's top edge is animated depending on whether the layout's top has reached the top
 * inset. dispatchDraw drives the fields of ParentMotionController by hand as a time-based
 * animation and invalidates each frame until it finishes. Until insets is set, the inset counts as
 * 0.
 */
package com.gardelia.settings.database.editor.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Property;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;

import colors.SurfaceColors;

import com.gardelia.settings.database.editor.R;

import app.settings.AppUtils;
import app.settings.ParentMotionController;

import app.bulletin.WindowInsetsPaddingListener;

public final class DrawBehindSystemBarsConstraintLayout extends ConstraintLayout {
    public final RectF backgroundRect = new RectF();
    public final Paint backgroundPaint;
    public final float cornerRadius;
    public Insets insets;
    public final ParentMotionController revealAnimator;

    public DrawBehindSystemBarsConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A flag of 1 is Paint.ANTI_ALIAS_FLAG, which keeps the rounded corners smooth.
        Paint paint = new Paint(1);
        Context context2 = getContext();
        paint.setColor(AppUtils.getThemeColor(context2, R.attr.colorSurface));
        this.backgroundPaint = paint;
        this.revealAnimator = new ParentMotionController(this);
        Context context3 = getContext();
        this.cornerRadius = AppUtils.dpToPx(12.0f, context3);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        Insets safeInsets = this.insets;
        float topInset;
        if (safeInsets != null) {
            topInset = safeInsets.top;
        } else {
            topInset = 0.0f;
        }
        // The target is 1 once the view's top is at or above the inset, and 0 otherwise.
        int reachedTop = getTop() <= topInset ? 1 : 0;
        ParentMotionController controller = this.revealAnimator;
        float target;
        if (reachedTop != 0) {
            target = 1.0f;
        } else {
            target = 0.0f;
        }
        long duration = controller.duration;
        // A zero duration or a pending snap jumps straight to the target without animating.
        if (duration > 0L && !controller.snapPending) {
            // start a new animation only when the target actually changes
            if (Math.abs(controller.targetValue - target) > 0.0001f) {
                controller.isAnimating = true;
                controller.targetValue = target;
                controller.startValue = controller.currentValue;
                controller.startTime = SystemClock.elapsedRealtime();
            }
        } else {
            controller.currentValue = target;
            controller.targetValue = target;
            controller.snapPending = false;
            controller.isAnimating = false;
        }
        if (controller.isAnimating) {
            long now = SystemClock.elapsedRealtime();
            long startTime = controller.startTime;
            // The elapsed fraction is clamped to 0–1. For example, 150 ms into a 300 ms animation
            // gives 0.5.
            float fraction = (float) (now - startTime) / duration;
            if (fraction < 0.0f) {
                fraction = 0.0f;
            } else if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            if (now - startTime >= 0L) {
                float startValue = controller.startValue;
                float targetValue = controller.targetValue;
                float interpolation = controller.interpolator.getInterpolation(fraction);
                controller.currentValue = SurfaceColors.interpolate(targetValue, startValue, interpolation, startValue);
            }
            if (fraction >= 1.0f) {
                controller.isAnimating = false;
            } else {
                // Invalidating while the animation is unfinished makes the next frame call
                // dispatchDraw again.
                controller.view.invalidate();
            }
        }
        float progress = controller.currentValue;
        float top = SurfaceColors.interpolate(0.0f, topInset, progress, topInset);
        RectF rectF = this.backgroundRect;
        float width = getWidth();
        float height = getHeight();
        float f3 = this.cornerRadius;
        // The rectangle reaches cornerRadius below the view's height, so its bottom corners lie
        // past the view's bottom edge.
        rectF.set(0.0f, top, width, height + f3);
        canvas.drawRoundRect(rectF, f3, f3, this.backgroundPaint);
        // The background is drawn before super so the children paint over it.
        super.dispatchDraw(canvas);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppUtils.setupWindowInsets(this, new WindowInsetsPaddingListener(this));
    }
}
