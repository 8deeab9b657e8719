package io.gardelia.nchip;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A checkable chip: a label with a coloured dot before it. Checking fills the chip with the dot's colour
 * and turns the label to the selected text colour; progress (0 unchecked, 1 checked) is the blend between
 * the two looks, which a click animates with animator and interpolator before the checked state follows.
 */
public class AnimatedChip extends AppCompatTextView implements Checkable {
    public float progress;
    public ValueAnimator animator;
    public TimeInterpolator interpolator = new FastOutSlowInInterpolator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private int dotColor;
    private int selectedTextColor;
    private final int textColor;
    private final float density;

    public AnimatedChip(Context context) {
        this(context, null);
    }

    public AnimatedChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textColor = getCurrentTextColor();
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        setPadding(padding + (int) (12 * density), (int) (6 * density), padding, (int) (6 * density));
        setClickable(true);
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTextColor();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        updateTextColor();
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (animator == null || !animator.isRunning()) {
            setProgress(checked ? 1.0f : 0.0f);
        }
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void updateTextColor() {
        setTextColor(ColorUtils.blendARGB(textColor, selectedTextColor, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(dotColor);
        paint.setAlpha((int) (255 * progress));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(ColorUtils.blendARGB(dotColor, selectedTextColor, progress));
        canvas.drawCircle(12 * density, getHeight() / 2f, 4 * density, paint);
        super.onDraw(canvas);
    }
}
