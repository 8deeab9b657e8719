/*
 * Draws a text view whose clickable spans get an animated press highlight and fire on a short tap.
 * onTouchEvent hit-tests ACTION_DOWN and ACTION_UP against the layout. On a down over a span it
 * builds a ClickableSpanHelper holding the span, the touch point and a path traced from the span's
 * selection outline, and adds it to drawableManager's highlights. onDraw paints those highlights
 * beneath the text, grows a circular reveal from the touch point, and re-invalidates until every
 * animation finishes. The span's onClick runs only when the up lands on the same span within the
 * long-press timeout.
 */
package com.gardelia.settings.database.editor.view.widget;

import runtime.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.gardelia.settings.database.editor.R;

import graphics.ColorHelper;

import widget.CompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.settings.AppUtils;

import app.subscription.StorageUtil;

import highlight.AppContainer;

import app.bulletin.TextHighlightPath;
import app.bulletin.ClickableSpanHelper;
import app.bulletin.OnLinkPressListener;

import animation.MotionTracker;

public final class LinkTextView extends CompatTextView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the highlights list that onTouchEvent fills on a link press and onDraw walks every
     * frame; it is built with this view, which it later casts to View and invalidates.
     */
    public final AppContainer drawableManager;
    /**
     * Helper for the link under the current press; set on ACTION_DOWN, compared with the span
     * under ACTION_UP, and cleared on up or cancel.
     */
    public ClickableSpanHelper activeDrawable;
    /**
     * Main-looper handler used only to schedule and cancel longPressTask.
     */
    public final Handler handler;
    /**
     * Copied into both highlight paints when a press begins; it starts as the theme's
     * colorPrimary.
     */
    public int rippleColor;
    public final Runnable longPressTask;
    /**
     * Wall-clock time of the last ACTION_DOWN on a link, used to tell a tap from a long press.
     */
    public long lastPressTime;

    public LinkTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        rippleColor = AppUtils.getThemeColor(context2, R.attr.colorPrimary);
        AppContainer drawableManager = new AppContainer(this);
        this.drawableManager = drawableManager;
        handler = new Handler(Looper.getMainLooper());
        Paint paint = new Paint(1);
        // Runs after the long-press timeout unless removed first; it reads the active helper and
        // checks whether its span is a URLSpan.
        Runnable longPressTask = () -> {
            ClickableSpanHelper pressed = this.activeDrawable;
            if (pressed != null) {
                boolean isUrl = ((ClickableSpan) pressed.span) instanceof URLSpan;
            }
        };
        this.longPressTask = longPressTask;
        int cornerRadius = TextHighlightPath.cornerRadius;
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        CornerPathEffect cornerPathEffect = new CornerPathEffect(AppUtils.dpToPixelOffset(context3, 4));
        paint.setPathEffect(cornerPathEffect);
        paint.setColor(ColorHelper.withAlpha(-1, 40));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // Highlight paths use Layout coordinates, which start inside the padding, so the canvas is
        // shifted to match before drawing.
        canvas.translate((float) getPaddingLeft(), (float) getPaddingTop());
        AppContainer drawableManager = this.drawableManager;
        drawableManager.getClass();
        // Set once any highlight is still mid-animation, so a single invalidate covers the whole
        // list.
        boolean z = false;
        for (Object object2 : (List) drawableManager.highlights) {
            ClickableSpanHelper drawable = (ClickableSpanHelper) object2;
            Context context = drawable.context;
            Paint paint = drawable.normalPaint;
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            int color = paint.getColor();
            paint.setColor(color);
            // The alphas stored at press time become the base opacity of each drawing pass.
            paint.setAlpha(drawable.pressCount);
            CornerPathEffect cornerPathEffect = new CornerPathEffect(AppUtils.dpToPixelOffset(context, 4));
            paint.setPathEffect(cornerPathEffect);
            paint = drawable.highlightPaint;
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            color = paint.getColor();
            paint.setColor(color);
            paint.setAlpha(drawable.longPressState);
            paint.setPathEffect(new CornerPathEffect(AppUtils.dpToPixelOffset(context, 4)));
            // rectsB holds the paths in use for this highlight; onTouchEvent takes them from the
            // rectsA pool.
            ArrayList<TextHighlightPath> pathsB = drawable.rectsB;
            if (!pathsB.isEmpty()) {
                // Bounds start from the first path and are widened by each later one, giving the
                // union box of every line the span covers.
                TextHighlightPath textHighlightPath = pathsB.get(0);
                RectF rectF = drawable.rectF;
                textHighlightPath.computeBounds(rectF, false);
                Rect rect = new Rect();
                rectF.roundOut(rect);
                Rect bounds = drawable.bounds;
                bounds.set(rect);
                int i = 0;
                for(TextHighlightPath elem : pathsB) {
                    int i2 = i + 1;
                    // i is only negative after int overflow, which throwIndexOverflow reports.
                    if (i < 0) {
                        StorageUtil.throwIndexOverflow();
                    }
                    TextHighlightPath textHighlightPath2 = elem;
                    if (i > 0) {
                        textHighlightPath2.computeBounds(rectF, false);
                        bounds.left = Math.min(bounds.left, (int) rectF.left);
                        bounds.top = Math.min(bounds.top, (int) rectF.top);
                        bounds.right = Math.max(bounds.right, (int) rectF.right);
                        bounds.bottom = Math.max(bounds.bottom, (int) rectF.bottom);
                    }
                    i = i2;
                }
                // touchSlop and touchRadius are the press point's x and y, as addCircle uses them
                // below. With the point at (10, 5) and bounds 0,0,100,20, the farthest corner is
                // (100, 20), so pressStartX = sqrt(90² + 15²) ≈ 91.2.
                float f2 = drawable.touchSlop;
                float f3 = drawable.touchRadius;
                // distance from the touch point to the farthest corner of the highlighted bounds
                drawable.pressStartX = (float)Math.sqrt(Math.max(Math.max((float)Math.pow((double)(bounds.left - f2), (double) 2) + (float)Math.pow((double)(bounds.top - f3), (double) 2), (float)Math.pow((double)(bounds.right - f2), (double) 2) + (float)Math.pow((double)(bounds.top - f3), (double) 2)), Math.max((float)Math.pow((double)(bounds.left - f2), (double) 2) + (float)Math.pow((double) (bounds.bottom - f3), (double) 2), (float)Math.pow((double) (bounds.right - f2), (double) 2) + (float)Math.pow((double) (bounds.bottom - f3), (double) 2))));
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A negative downTime means the animation has not started; the first frame stamps it,
            // so timing begins when drawing begins.
            if (drawable.downTime < 0) {
                drawable.downTime = elapsedRealtime;
            }
            // Progress is elapsed milliseconds over pressDuration, clamped to 1, then shaped by
            // MotionTracker's interpolation; for example, 75 ms into a 150 ms duration feeds in
            // 0.5.
            float interpolation = new MotionTracker().getInterpolation(Math.min(1.0f, ((float) (elapsedRealtime - drawable.downTime)) / drawable.pressDuration));
            paint = drawable.normalPaint;
            // The plain fill fades in over the first fifth of progress. At interpolation 0.1 it is
            // at half of pressCount × minAlpha, and from 0.2 on it is at full strength.
            paint.setAlpha((int)((drawable.pressCount * drawable.minAlpha) * Math.min(1.0f, interpolation * 5.0f)));
            paint.setStrokeWidth(0.0f);
            Iterator it = pathsB.iterator();
            while (it.hasNext()) {
                canvas.drawPath((TextHighlightPath) it.next(), paint);
            }
            Paint paint2 = drawable.highlightPaint;
            // The ripple pass has no fade; its opacity stays longPressState × maxAlpha throughout.
            paint2.setAlpha((int) (drawable.longPressState * drawable.maxAlpha));
            paint2.setStrokeWidth(0.0f);
            // The radius scales from zero to pressStartX; at interpolation 0.5 with the 91.2
            // example, the circle is about 45.6 px and leaves the box corners uncovered.
            float radius = drawable.pressStartX * interpolation;
            // While animating, the ripple paths are clipped to the growing circle, and the
            // save/restore pair keeps that clip off later highlights and the text.
            if (interpolation < 1.0f) {
                StringBuilder sb = new StringBuilder();
                sb.append("draw: ");
                sb.append(interpolation);
                Log.d("LinkSpanDrawable", sb.toString());
                canvas.save();
                // ripple grows as a circle around the touch point
                Path pathB = drawable.path;
                pathB.reset();
                pathB.addCircle(drawable.touchSlop, drawable.touchRadius, radius, Path.Direction.CW);
                canvas.clipPath(pathB);
                for (TextHighlightPath element : pathsB) {
                    canvas.drawPath(element, paint2);
                }
                canvas.restore();
            } else {
                // At full progress the circle already reaches the farthest corner, so the paths
                // are drawn unclipped.
                for (TextHighlightPath element : pathsB) {
                    canvas.drawPath(element, paint2);
                }
            }
            // Once any highlight is below full progress, the flag stays true for the rest of the
            // loop.
            if (interpolation < 1.0f || z) {
                z = true;
            }
        }
        // Invalidating from inside onDraw drives the animation frame by frame until all highlights
        // reach full progress.
        if (z) {
            invalidate();
        }
        canvas.restore();
        // The superclass draws the text after the restore, so highlights sit under the glyphs.
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        boolean z2;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Event coordinates are moved into layout space by removing the total padding and adding
        // the scroll offset.
        float x = motionEvent.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) (motionEvent.getY() - getTotalPaddingTop() + getScrollY());
        // Only down and up are hit-tested; other actions go straight to the final block and the
        // superclass.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int lineForVertical = getLayout().getLineForVertical(y);
            int offsetForHorizontal = getLayout().getOffsetForHorizontal(lineForVertical, x);
            float lineLeft = getLayout().getLineLeft(lineForVertical);
            // getOffsetForHorizontal returns the nearest offset even past a line's end. The point
            // must also lie within the line's extent and the layout height; otherwise a tap in the
            // blank area right of a short line would match its last character.
            if (lineLeft <= x && getLayout().getLineWidth(lineForVertical) + lineLeft >= x && y >= 0 && y <= getLayout().getHeight()) {
                CharSequence text = getLayout().getText();
                z = false;
                Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
                // Plain text cannot carry links, so the event goes straight to the superclass.
                if (spanned == null) {
                    return super.onTouchEvent(motionEvent);
                }
                // A zero-width range at the hit offset returns every ClickableSpan covering that
                // character; only the first one is used.
                ClickableSpan[] clickableSpans = spanned.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                Intrinsics.checkNotNullExpressionValue(clickableSpans, "link");
                // z2 is true when no span was hit, which sends the event to the fallback block
                // below.
                if (clickableSpans.length != 0) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                if (!z2) {
                    // clearHighlights is called on both down and up over a link, before any new
                    // press is set up.
                    this.drawableManager.clearHighlights();
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        this.lastPressTime = System.currentTimeMillis();
                        // Any earlier pending long-press run is removed before rescheduling, so
                        // only one stays queued.
                        this.handler.removeCallbacks(this.longPressTask);
                        this.handler.postDelayed(this.longPressTask, (long) ViewConfiguration.getLongPressTimeout());
                        ClickableSpan span = clickableSpans[0];
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ClickableSpanHelper clickableSpanHelper = new ClickableSpanHelper(span, x, y, context);
                        this.activeDrawable = clickableSpanHelper;
                        int i = this.rippleColor;
                        Paint paint = clickableSpanHelper.normalPaint;
                        paint.setColor(i);
                        // pressCount and longPressState take each paint's alpha after rippleColor
                        // is applied; onDraw uses them as base opacities.
                        clickableSpanHelper.pressCount = paint.getAlpha();
                        Paint paint2 = clickableSpanHelper.highlightPaint;
                        int i2 = i;
                        paint2.setColor(i2);
                        clickableSpanHelper.longPressState = paint2.getAlpha();
                        ClickableSpanHelper activeDrawable2 = this.activeDrawable;
                        // Adding the helper to the list and invalidating starts the draw loop for
                        // this press.
                        if (activeDrawable2 != null) {
                            ((List) this.drawableManager.highlights).add(activeDrawable2);
                            ((View)this.drawableManager.view).invalidate();
                        }
                        ClickableSpanHelper activeDrawable3 = this.activeDrawable;
                        int spanStart = spanned.getSpanStart((ClickableSpan) (activeDrawable3 != null ? activeDrawable3.span : null));
                        ClickableSpanHelper activeDrawable4 = this.activeDrawable;
                        int spanEnd = spanned.getSpanEnd((ClickableSpan) (activeDrawable4 != null ? activeDrawable4.span : null));
                        int i22 = spanEnd;
                        TextHighlightPath obj = null;
                        // A path is reused from rectsA when one is available and created
                        // otherwise; either way it is reset and moved into rectsB, which onDraw
                        // draws.
                        if (activeDrawable4 != null) {
                            // reuse a pooled path when one is available
                            ArrayList<TextHighlightPath> arrayList = activeDrawable4.rectsA;
                            ClickableSpanHelper clickableSpanHelper2 = activeDrawable4;
                            if (!arrayList.isEmpty()) {
                                obj = arrayList.remove(0);
                            } else {
                                Context context2 = clickableSpanHelper2.context;
                                obj = new TextHighlightPath(context2);
                            }
                            obj.reset();
                            clickableSpanHelper2.rectsB.add(obj);
                        }
                        if (obj != null) {
                            Layout layout = getLayout();
                            Intrinsics.checkNotNullExpressionValue(layout, "layout");
                            obj.layout = layout;
                            // The path is tied to this layout and to the line where the span
                            // starts, with the last line's height as minLineHeight; lastLeft of -1
                            // and zero offsets reset state left from earlier use.
                            obj.lineIndex = layout.getLineForOffset(spanStart);
                            obj.lastLeft = -1.0f;
                            obj.verticalOffset = 0.0f;
                            obj.horizontalOffset = 0.0f;
                            int lineCount = layout.getLineCount();
                            if (lineCount > 0) {
                                obj.minLineHeight = layout.getLineBottom(lineCount - 1) - layout.getLineTop(lineCount - 1);
                            }
                        }
                        // getSelectionPath fills the path with the outline of the span's
                        // characters, across several lines if needed, and this becomes the
                        // highlight shape.
                        getLayout().getSelectionPath(spanStart, i22, (TextHighlightPath) obj);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // A click counts only if the up comes within the long-press timeout of the
                        // down's timestamp.
                        if (System.currentTimeMillis() - this.lastPressTime < ((long) ViewConfiguration.getLongPressTimeout())) {
                            ClickableSpanHelper activeDrawable5 = this.activeDrawable;
                            // z is set when the span under the finger differs from the one
                            // pressed, for example after sliding between links, and this
                            // suppresses the click.
                            if (!Intrinsics.areEqual((Object) activeDrawable5 != null ? (ClickableSpan) activeDrawable5.span : null, (Object) clickableSpans[0])) {
                                z = true;
                            }
                            if (!z) {
                                clickableSpans[0].onClick(this);
                            }
                        }
                        // Every up on a link ends the active press, whether it clicked or not.
                        this.activeDrawable = null;
                    }
                    // Consuming the down keeps the gesture here, so the matching up arrives for
                    // the click check.
                    return true;
                }
            }
        }
        // An up or cancel outside a link ends any press: the pending long-press run is removed and
        // highlight state is dropped before the superclass sees the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            this.handler.removeCallbacks(this.longPressTask);
            this.drawableManager.clearHighlights();
            this.activeDrawable = null;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setDidLongPressLink(OnLinkPressListener onLinkPressListener) {
        Intrinsics.checkNotNullParameter(onLinkPressListener, "onPressFun");
    }

    public final void setRippleColor(int i) {
        // Read only when a press starts, so a highlight already on screen keeps its earlier
        // colour.
        this.rippleColor = i;
    }
}
