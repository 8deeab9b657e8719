/*
 * Holds the state for pressing a clickable span in text: the span, touch slop and radius, two
 * paints, a path, rectangle lists, press timing and counters. Only the constructor is here; it
 * fills in fixed values and empty buffers.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.ViewConfiguration;

import java.util.ArrayList;

public final class ClickableSpanHelper {
    public int pressCount;
    public int longPressState;
    public final RectF rectF;
    public final Rect bounds;
    public final ArrayList rectsA;
    public final Context context;
    public final Paint highlightPaint;
    public final Path path;
    public final float minAlpha;
    public final Paint normalPaint;
    public final ArrayList rectsB;
    public final CharacterStyle span;
    public final float touchRadius;
    public final float touchSlop;
    public float pressStartX;
    public final float maxAlpha;
    public final long pressDuration;
    public long downTime;
    public long upTime;

    public ClickableSpanHelper(ClickableSpan span, float touchSlop, float touchRadius, Context context) {
        a9.c_2.J(span, "span");
        this.span = span;
        this.touchSlop = touchSlop;
        this.touchRadius = touchRadius;
        this.context = context;
        // The press duration is the smaller of 1.8 tap timeouts and 0.8 long-press timeouts. With
        // 100 ms and 500 ms that is min(180, 400) = 180 ms, so it always stays below the
        // long-press timeout.
        this.pressDuration = (long) Math.min(ViewConfiguration.getTapTimeout() * 1.8f, ViewConfiguration.getLongPressTimeout() * 0.8f);
        this.normalPaint = new Paint(1);
        this.highlightPaint = new Paint(1);
        this.minAlpha = 0.2f;
        this.maxAlpha = 0.8f;
        this.rectsA = new ArrayList();
        this.rectsB = new ArrayList();
        this.bounds = new Rect();
        this.downTime = -1L;
        this.path = new Path();
        this.upTime = -1L;
        this.rectF = new RectF();
    }
}
