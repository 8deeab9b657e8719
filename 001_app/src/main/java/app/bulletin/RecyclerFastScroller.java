/*
 * Draws a vertical fast-scroll thumb beside a CustomRecyclerview and, when bubbleEnabled is set, a
 * rounded bubble with the section label for the current position. The shared state is progress, a
 * 0 to 1 fraction. Drags change it, setRecyclerviewPosition turns it into an adapter position
 * through the list's sectionedAdapter, and onDraw places the thumb from it. revealFraction grows
 * the bubble while dragging with a label and shrinks it otherwise, and onDraw keeps invalidating
 * until that settles. On release the progress is copied back to the list and scheduleHide is
 * called.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

public final class RecyclerFastScroller extends View {
    public final CustomRecyclerview recyclerView;
    /**
     * Scroll position as a fraction of the thumb's travel. Drags clamp it to 0..1, but setProgress
     * stores it as given.
     */
    public float progress;
    /**
     * Set by an ACTION_DOWN on the thumb and cleared on up or cancel; isPressed reports this
     * instead of the View's own pressed state.
     */
    public boolean pressed;
    /**
     * Y of the last handled touch, used to turn each move into a progress change.
     */
    public float lastTouchY;
    public boolean dragging;
    /**
     * Y of the down event; moving more than touchSlop away from it starts a drag.
     */
    public float touchStartY;
    public final RectF thumbRect;
    public final Paint thumbPaint;
    /**
     * Left edge of the thumb in px: 10dp in RTL and 117dp otherwise, inside the 132dp-wide view.
     */
    public final int thumbX;
    public final float touchSlop;
    /**
     * Per-corner x/y radius pairs for the bubble. All are 44dp except the corner nearer the thumb,
     * which is 10dp: bottom-right (indices 4-5) in LTR, bottom-left (6-7) in RTL.
     */
    public final float[] cornerRadii;
    public final boolean rtl;
    /**
     * One-element out-parameter that computePosition fills, reused on every move.
     */
    public final int[] scratchPosition;

    public final TextPaint labelPaint;
    public final Path bubblePath;
    public final boolean bubbleEnabled;
    public long lastDrawTime;
    /**
     * Bubble reveal from 0 (hidden) to 1 (full size); it scales the bubble and is passed with both
     * colours when the thumb colour is picked.
     */
    public float revealFraction;
    public StaticLayout labelLayout;
    /**
     * The previous label, kept so the bubble can still draw text while it shrinks after the label
     * clears.
     */
    public StaticLayout fadingLayout;
    public float labelX;
    public float labelY;
    public String currentLabel;
    public final int activeColor;
    public final int inactiveColor;

    /**
     * When false, touches are neither handled nor consumed.
     */
    public boolean visible;

    public RecyclerFastScroller(CustomRecyclerview recyclerview, Context context, boolean bubbleEnabled) {
        super(context);

        thumbRect = new RectF();
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerRadii = new float[8];
        scratchPosition = new int[1];

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        bubblePath = new Path();

        this.recyclerView = recyclerview;
        this.bubbleEnabled = bubbleEnabled;

        labelPaint.setTextSize(CustomRecyclerview.dpToPx(getContext(), 45));
        labelPaint.setColor(CustomRecyclerview.resolveColorAttr(recyclerview, getContext(), R.attr.colorOnPrimaryContainer));

        for (int i = 0; i < 8; i++) {
            cornerRadii[i] = CustomRecyclerview.dpToPx(context, 44);
        }

        // Layout direction is read only here, so rtl, thumbX and cornerRadii keep the values they
        // get at construction.
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        rtl = isRtl;

        if (!isRtl) {
            cornerRadii[4] = CustomRecyclerview.dpToPx(getContext(), 10);
            cornerRadii[5] = CustomRecyclerview.dpToPx(getContext(), 10);
        } else {
            cornerRadii[6] = CustomRecyclerview.dpToPx(getContext(), 10);
            cornerRadii[7] = CustomRecyclerview.dpToPx(getContext(), 10);
        }

        if (isRtl) {
            thumbX = CustomRecyclerview.dpToPx(context, 10);
        } else {
            thumbX = CustomRecyclerview.dpToPx(context, 117);
        }

        // Distance a finger must move before a press on the thumb becomes a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setFocusableInTouchMode(true);

        inactiveColor = e0.a_2.b(CustomRecyclerview.resolveColorAttr(recyclerview, getContext(), R.attr.colorSurface), 0.3f, CustomRecyclerview.resolveColorAttr(recyclerview, getContext(), R.attr.colorOnSurface));
        activeColor = CustomRecyclerview.resolveColorAttr(recyclerview, getContext(), R.attr.colorPrimaryContainer);
        thumbPaint.setColor(inactiveColor);
        invalidate();
    }

    /** Updates the section label for the current progress without scrolling the list. */
    public static void refreshLabel(RecyclerFastScroller scroller) {
        scroller.setRecyclerviewPosition(false);
    }

    /**
     * Acts only for a vertical LinearLayoutManager with a sectionedAdapter; otherwise nothing
     * changes. The adapter maps progress to a position, the list scrolls there only when runScroll
     * is true, and the label at that position becomes the bubble text.
     */
    private void setRecyclerviewPosition(boolean runScroll) {
        CustomRecyclerview recyclerviewDivs = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerviewDivs.getLayoutManager();

        if ((layoutManager instanceof LinearLayoutManager manager) && manager.getOrientation() == RecyclerView.VERTICAL && recyclerviewDivs.sectionedAdapter != null) {

            recyclerviewDivs.sectionedAdapter.computePosition(progress, scratchPosition);
            if (runScroll) {
                manager.scrollToPosition(scratchPosition[0]);
            }

            String str = recyclerviewDivs.sectionedAdapter.sectionLabelAt(scratchPosition[0]);
            // With no label, the old layout becomes fadingLayout so the shrinking bubble keeps its
            // last text.
            if (str == null) {
                if (labelLayout != null) {
                    fadingLayout = labelLayout;
                }
                labelLayout = null;
                currentLabel = null;
                return;
            }
            // The layout is rebuilt only when the text changes, so moves within one section reuse
            // it.
            if (!str.equals(currentLabel)) {
                currentLabel = str;
                labelLayout = new StaticLayout(str, labelPaint, 1000, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                fadingLayout = null;

                if (labelLayout.getLineCount() > 0) {
                    if (rtl) {
                        int xOffset = CustomRecyclerview.dpToPx(getContext(), 10);
                        // Centres the first line in the 88dp bubble, 10dp further right in RTL to
                        // match the bubble's shifted rect; subtracting getLineLeft removes any
                        // indent. For example, a 264px bubble and a 100px line with left 0 give
                        // labelX 82 in LTR.
                        labelX = (CustomRecyclerview.dpToPx(getContext(), 88) - labelLayout.getLineWidth(0)) / 2 + xOffset - (labelLayout.getLineLeft(0));
                    } else {
                        labelX = (CustomRecyclerview.dpToPx(getContext(), 88) - labelLayout.getLineWidth(0)) / 2 - (labelLayout.getLineLeft(0));
                    }

                    labelY = (CustomRecyclerview.dpToPx(getContext(), 88) - labelLayout.getHeight()) / 2.0F;
                }
            }
        }
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public final boolean isPressed() {
        return pressed;
    }

    @Override
    public final void layout(int i, int i2, int i3, int i4) {

        if (recyclerView.isLayingOut) {
            super.layout(i, i2, i3, i4);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The thumb travels over the height minus the top padding and 54dp. For example, with
        // height 1000px, no padding and 54dp at 162px, progress 0.5 gives thumbY 419; the drawn
        // bar spans 12dp to 42dp below that and is 5dp wide.
        int xyOffset = this.getPaddingTop();
        int pixels = this.getMeasuredHeight() - this.getPaddingTop();
        int thumbY = xyOffset + (int) Math.ceil((pixels - CustomRecyclerview.dpToPx(getContext(), 54)) * progress);

        thumbRect.set(thumbX, thumbY + CustomRecyclerview.dpToPx(getContext(), 12), thumbX + CustomRecyclerview.dpToPx(getContext(), 5), thumbY + CustomRecyclerview.dpToPx(getContext(), 42));
        thumbPaint.setColor(e0.a_2.b(inactiveColor, revealFraction, activeColor));
        canvas.drawRoundRect(thumbRect, CustomRecyclerview.dpToPx(getContext(), 2), CustomRecyclerview.dpToPx(getContext(), 2), thumbPaint);

        if (bubbleEnabled) {
            if ((dragging || revealFraction != 0)) {


                // The bubble sits 42dp above the thumb but never closer than 12dp to the top.
                int bubbleTop = thumbY - CustomRecyclerview.dpToPx(getContext(), 42);
                if (bubbleTop <= CustomRecyclerview.dpToPx(getContext(), 12)) {
                    bubbleTop = CustomRecyclerview.dpToPx(getContext(), 12);
                }

                canvas.translate(CustomRecyclerview.dpToPx(getContext(), 10), bubbleTop);

                bubblePath.reset();

                thumbRect.set(rtl ? CustomRecyclerview.dpToPx(getContext(), 10) : 0, 0, CustomRecyclerview.dpToPx(getContext(), rtl ? 98 : 88), CustomRecyclerview.dpToPx(getContext(), 88));
                bubblePath.addRoundRect(thumbRect, cornerRadii, Path.Direction.CW);
                bubblePath.close();

                // Falls back to fadingLayout so the bubble shows its last text while it shrinks.
                StaticLayout layout = labelLayout != null ? labelLayout : fadingLayout;
                if (layout != null) {
                    canvas.save();

                    // Scales bubble and text together by revealFraction around a pivot at thumbX
                    // and 30dp.
                    canvas.scale(revealFraction, revealFraction, thumbX, CustomRecyclerview.dpToPx(getContext(), 30));
                    canvas.drawPath(bubblePath, thumbPaint);

                    canvas.translate(labelX, labelY);
                    layout.draw(canvas);
                    canvas.restore();
                }
            }
        }

        // The frame step is capped at 17ms, and a negative gap also counts as 17ms, so a pause or
        // clock jump can't leap the animation forward.
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastDrawTime;
        if (delta < 0 || delta > 17) {
            delta = 17;
        }

        // Animates while the bubble should grow (dragging with a label and below 1) or shrink
        // (otherwise and above 0). Each frame moves revealFraction by delta/120, so a full reveal
        // takes about 120ms. Once it settles, no further redraw is requested.
        if ((dragging && labelLayout != null && revealFraction < 1) || (!dragging || labelLayout == null) && revealFraction > 0) {
            lastDrawTime = currentTime;
            invalidate();

            if (dragging && labelLayout != null) {
                revealFraction += delta / 120.0f;
                if (revealFraction > 1) {
                    revealFraction = 1;
                }
            } else {
                revealFraction -= delta / 120.0f;
                if (revealFraction < 0) {
                    revealFraction = 0;
                }
            }
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // Width is fixed at 132dp; height is the spec's size whatever its mode.
        setMeasuredDimension(CustomRecyclerview.dpToPx(getContext(), 132), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!visible) {
            pressed = false;
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                float x = event.getX();
                touchStartY = lastTouchY = event.getY();

                int yOffset = getMeasuredHeight();
                // Thumb hit area starts 12dp below the progress-scaled travel and is 30dp tall,
                // computed without padding.
                int thumbY = (int) (CustomRecyclerview.dpToPx(getContext(), 12) + Math.ceil((yOffset - CustomRecyclerview.dpToPx(getContext(), 54)) * progress));

                // Touches outside the thumb's horizontal band (right of 25dp in RTL, left of 107dp
                // in LTR) or its vertical range are refused so the list receives them.
                if ((rtl && x > CustomRecyclerview.dpToPx(getContext(), 25)) || (!rtl && x < CustomRecyclerview.dpToPx(getContext(), 107)) || lastTouchY < thumbY || lastTouchY > thumbY + CustomRecyclerview.dpToPx(getContext(), 30)) {
                    return false;
                }

                System.currentTimeMillis();

                pressed = true;
                // A press becomes a drag only after the finger passes touchSlop.
                dragging = false;
                lastDrawTime = System.currentTimeMillis();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves with no press on the thumb are still consumed.
                if (!pressed) {
                    return true;
                }

                float y = event.getY();

                if (Math.abs(y - touchStartY) > touchSlop) {
                    dragging = true;
                }

                if (dragging) {
                    float xOffset = this.progress;
                    int measureHeight = getMeasuredHeight();
                    float delta = y - lastTouchY;
                    lastTouchY = y;

                    // Finger movement maps onto the same travel as the thumb: 83.8px on an 838px
                    // travel adds 0.1 to progress.
                    this.progress = xOffset + delta / (measureHeight - CustomRecyclerview.dpToPx(getContext(), 54));

                    if (this.progress < 0.0f) {
                        this.progress = 0.0f;
                    } else if (this.progress > 1.0f) {
                        this.progress = 1.0f;
                    }
                    // Scrolls the list and refreshes the label on every drag move.
                    setRecyclerviewPosition(true);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pressed = false;
                // Hands the final progress back to the list before asking it to hide the scroller.
                recyclerView.scrollProgress = progress;
                lastDrawTime = System.currentTimeMillis();
                recyclerView.scheduleHide();
                invalidate();
                return true;
        }

        // Any other action reports whether the thumb is still held.
        return pressed;
    }

    public void setIsVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
        }
    }

    /**
     * Only redraws; neither the list nor the label moves.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
