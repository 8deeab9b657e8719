package com.gardelia.settings.database.editor.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.color.MaterialColors;

import app.bulletin.IndexedOffset;
import app.bulletin.InkAnimatorListener;
import app.bulletin.InkIndicatorUpdateListener;
import app.bulletin.InkPageChangeListener;
import app.bulletin.PageIndicatorAnimator;
import app.bulletin.PageIndicatorDotAnimator;

/**
 * Page dots of the onboarding pager. The selected dot slides to the new page, the dots it passes
 * are joined by an ink bridge that then retreats, and the passed dots are revealed again.
 * The animators live in app.bulletin: PageIndicatorAnimator is the retreating bridge,
 * PageIndicatorDotAnimator reveals one dot, InkPageChangeListener feeds the pager's callbacks.
 */
public final class InkPageIndicator extends View {

    /** Told of every new position of the moving selected dot. */
    public interface OffsetListener {
        void onOffsetChanged(float offset);
    }

    private static final int DEFAULT_DOT_SIZE_DP = 8;
    private static final int DEFAULT_GAP_DP = 12;
    private static final long DEFAULT_DURATION = 400L;

    private final int dotDiameter;
    private final int gap;
    private final long duration;
    private final Paint unselectedPaint;
    private final Paint selectedPaint;
    private final RectF rect = new RectF();

    /** Half of the page-change duration: each dot animation and the retreat take this long. */
    public final long o;
    /** Interpolator of every indicator animation. */
    public final Interpolator O;
    /** Dot radius. */
    public final float f;
    private float dotCenterY;

    public ViewPager2 viewPager;
    public int pageCount;
    public int currentPage;
    public int previousPage;
    /** x of the selected dot; the retreat starts from it. */
    public float w;
    /** Animated x of the moving selected dot. */
    public float animatedOffset;
    /** True while the selected dot stands on its page (no move running). */
    public boolean animationFinished = true;
    /** True while a page change runs. */
    public boolean isAnimating;
    public boolean isAttached;
    /** Centre x of each dot. */
    public float[] y = new float[0];
    /** How far each dot is joined to the next one (0..1). */
    public float[] z = new float[0];
    /** Reveal fraction of each dot; 0 = fully shown. dotRadii is the same array. */
    public float[] C = new float[0];
    public float[] dotRadii = C;
    /** Left and right ends of the retreating bridge, -1 when there is none. */
    public float A = -1.0f;
    public float B = -1.0f;
    /** Reveal animators of the dots the current retreat passes. */
    public PageIndicatorDotAnimator[] N = new PageIndicatorDotAnimator[0];
    public PageIndicatorAnimator retreatAnimation;
    public ValueAnimator moveAnimation;
    public final OffsetListener offsetListener = new OffsetListener() {
        @Override
        public void onOffsetChanged(float offset) {
            w = offset;
            if (retreatAnimation != null) {
                retreatAnimation.startWhenReached(offset);
            }
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        this.dotDiameter = Math.round(DEFAULT_DOT_SIZE_DP * density);
        this.gap = Math.round(DEFAULT_GAP_DP * density);
        this.duration = DEFAULT_DURATION;
        this.o = DEFAULT_DURATION / 2;
        this.O = new FastOutSlowInInterpolator();
        this.f = dotDiameter / 2.0f;
        int selected = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, 0xFF6200EE);
        this.unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.unselectedPaint.setColor((selected & 0x00FFFFFF) | 0x66000000);
        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint.setColor(selected);
    }

    /** Follows the pager's pages; the pager must have its adapter. */
    public final void setViewPager(ViewPager2 pager) {
        this.viewPager = pager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        setPageCount(adapter != null ? adapter.getItemCount() : 0);
        this.currentPage = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new InkPageChangeListener(this, getLayoutDirection() == LAYOUT_DIRECTION_RTL));
        updateState();
    }

    private void setPageCount(int count) {
        this.pageCount = count;
        this.y = new float[count];
        this.z = new float[Math.max(count - 1, 0)];
        this.C = new float[count];
        this.dotRadii = this.C;
        this.N = new PageIndicatorDotAnimator[0];
        calculateDotPositions(getWidth(), getHeight());
        requestLayout();
    }

    /** Moves to the pager's page without animation (before attachment). */
    public final void updateState() {
        if (viewPager != null) {
            currentPage = viewPager.getCurrentItem();
        }
        if (currentPage >= 0 && currentPage < y.length) {
            w = y[currentPage];
            animatedOffset = w;
        }
        postInvalidateOnAnimation();
    }

    /** Clears joins, bridge and reveals once a page change has ended. */
    public final void resetState() {
        java.util.Arrays.fill(z, 0.0f);
        java.util.Arrays.fill(C, 0.0f);
        A = -1.0f;
        B = -1.0f;
        animationFinished = true;
        postInvalidateOnAnimation();
    }

    /** Joins dot [page] to the next one by [offset] while the pager scrolls. */
    public final void setPageOffset(int page, float offset) {
        if (page >= 0 && page < z.length) {
            z[page] = offset;
            postInvalidateOnAnimation();
        }
    }

    /** Animates the selected dot from the current page to [page]. */
    public static void setSelectedPage(InkPageIndicator indicator, int page) {
        if (page == indicator.currentPage || page < 0 || page >= indicator.pageCount) {
            return;
        }
        indicator.isAnimating = true;
        indicator.previousPage = indicator.currentPage;
        indicator.currentPage = page;
        int steps = Math.abs(page - indicator.previousPage);
        if (steps > 1) {
            if (page > indicator.previousPage) {
                for (int i = 0; i < steps; i++) {
                    indicator.setPageOffset(indicator.previousPage + i, 1.0f);
                }
            } else {
                for (int i = -1; i >= -steps; i--) {
                    indicator.setPageOffset(indicator.previousPage + i, 1.0f);
                }
            }
        }
        indicator.moveAnimation = indicator.createMoveAnimator(indicator.y[page], indicator.previousPage, page, steps);
        indicator.moveAnimation.start();
    }

    private ValueAnimator createMoveAnimator(float moveTo, int was, int now, int steps) {
        ValueAnimator move = ValueAnimator.ofFloat(w, moveTo);
        // The retreat starts once the moving dot has gone three quarters of the way.
        float threshold = now > was ? moveTo - (moveTo - w) * 0.25f : moveTo + (w - moveTo) * 0.25f;
        retreatAnimation = new PageIndicatorAnimator(this, was, now, steps, new IndexedOffset(threshold, now > was ? 1 : 0));
        retreatAnimation.addListener(new InkAnimatorListener(this, 0));
        move.addUpdateListener(new InkIndicatorUpdateListener(this, 0));
        move.addListener(new InkAnimatorListener(this, 1));
        move.setStartDelay(animationFinished ? duration / 4L : 0L);
        move.setDuration(duration * 3L / 4L);
        move.setInterpolator(O);
        return move;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        isAttached = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getPaddingLeft() + getPaddingRight() + pageCount * dotDiameter + Math.max(pageCount - 1, 0) * gap;
        int desiredHeight = getPaddingTop() + getPaddingBottom() + dotDiameter;
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        calculateDotPositions(width, height);
    }

    private void calculateDotPositions(int width, int height) {
        int content = pageCount * dotDiameter + Math.max(pageCount - 1, 0) * gap;
        int left = getPaddingLeft() + Math.max((width - getPaddingLeft() - getPaddingRight() - content) / 2, 0);
        for (int i = 0; i < pageCount; i++) {
            y[i] = left + f + i * (dotDiameter + gap);
        }
        dotCenterY = getPaddingTop() + f + Math.max((height - getPaddingTop() - getPaddingBottom() - dotDiameter) / 2.0f, 0.0f);
        updateState();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || pageCount == 0) {
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            float radius = f * (1.0f - C[i]);
            canvas.drawCircle(y[i], dotCenterY, radius, unselectedPaint);
            if (i < z.length && z[i] > 0.0f) {
                float right = y[i] + (y[i + 1] - y[i]) * z[i];
                rect.set(y[i] - f, dotCenterY - f, right + f, dotCenterY + f);
                canvas.drawRoundRect(rect, f, f, unselectedPaint);
            }
        }
        if (A != -1.0f && B != -1.0f) {
            rect.set(A, dotCenterY - f, B, dotCenterY + f);
            canvas.drawRoundRect(rect, f, f, unselectedPaint);
        }
        canvas.drawCircle(animationFinished ? w : animatedOffset, dotCenterY, f, selectedPaint);
    }
}
