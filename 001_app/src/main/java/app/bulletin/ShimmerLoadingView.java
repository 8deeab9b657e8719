/*
 * Draws a placeholder list of rounded 68dp cells, filled with a horizontal gradient that slides
 * across the view and redraws every frame. The gradient is rebuilt only when the theme's outline
 * colours change, and its local matrix is moved by an offset advanced from elapsed time. With
 * singleCell set, drawing stops after itemsCount cells. Measuring then sizes the view to one cell,
 * or to itemsCount cells when ignoreHeightCheck is also set.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.View;

import app.settings.AppUtils;

import com.gardelia.settings.database.editor.R;

public final class ShimmerLoadingView extends View {
    public final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix shimmerMatrix = new Matrix();
    public final RectF cellRect = new RectF();
    public final int cellHeight;

    public long lastFrameTime;
    public LinearGradient gradient;
    /**
     * Horizontal translation of the gradient in px; it wraps to minus 400dp once it reaches twice
     * the width.
     */
    public float shimmerOffset;
    public int outlineColor;
    public int outlineVariantColor;
    public boolean ignoreHeightCheck;
    public boolean singleCell;
    public int itemsCount;

    public ShimmerLoadingView(Context context) {
        super(context);

        cellHeight = AppUtils.dpToPixelOffset(context, 68);
        context.getResources().getConfiguration().getLayoutDirection();

    }

    public final boolean getIgnoreHeightCheck() {
        return ignoreHeightCheck;
    }

    public final int getItemsCount() {
        return itemsCount;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Theme colours are compared on every draw, so a theme change rebuilds the gradient on the
        // next frame.
        int currentTheme = AppUtils.getThemeColor(getContext(), R.attr.colorOutline);
        if (outlineColor != currentTheme || outlineVariantColor != AppUtils.getThemeColor(getContext(), R.attr.colorOutlineVariant)) {
            outlineColor = currentTheme;
            int outlineVariant = AppUtils.getThemeColor(getContext(), R.attr.colorOutlineVariant);
            this.outlineVariantColor = outlineVariant;

            // A 200dp gradient with the outline variant colour at both ends and the outline colour
            // from 40% to 60%; CLAMP extends the end colour beyond it.
            gradient = new LinearGradient(0.0f, 0.0f, AppUtils.dpToPx(200.0f, getContext()), 0.0f, new int[]{outlineVariant, currentTheme, currentTheme, outlineVariant}, new float[]{0.0f, 0.4f, 0.6f, 1.0f}, Shader.TileMode.CLAMP);
            shimmerPaint.setShader(gradient);
        }

        long currentTime = SystemClock.elapsedRealtime();
        // Gaps over 17ms count as 16ms and gaps under 4ms as none. On the first frame
        // lastFrameTime is 0, which gives a large gap and so 16.
        long delta = Math.abs(lastFrameTime - currentTime);

        if (delta > 17) {
            delta = 16;
        }
        if (delta < 4) {
            delta = 0;
        }

        lastFrameTime = currentTime;
        // Speed is width/400 px per ms, so 16ms on a 1080px view adds 43.2px and the band crosses
        // the view in about 400ms.
        shimmerOffset += (delta * getMeasuredWidth() / 400.0f);
        if (shimmerOffset >= getMeasuredWidth() * 2) {
            shimmerOffset = 2 * AppUtils.dpToPx(-200.0f, getContext());
        }

        shimmerMatrix.setTranslate(shimmerOffset, 0.0f);
        LinearGradient linearGradient = gradient;
        if (linearGradient != null) {
            linearGradient.setLocalMatrix(shimmerMatrix);
        }

        int cellPosition = 0;
        int drawnCells = 0;

        // Cells stack from the top until one starts below the measured height, so the last may be
        // clipped. With singleCell at least one cell is drawn even when itemsCount is 0. Both
        // exits invalidate, which keeps the shimmer running.
        while (true) {
            if (cellPosition > getMeasuredHeight()) {

                invalidate();
                return;
            }

            float radius = AppUtils.dpToPx(12.0f, getContext());
            cellRect.set(0.0f, (float) cellPosition, (float) getMeasuredWidth(), cellPosition + ((float) cellHeight));

            canvas.drawRoundRect(cellRect, radius, radius, shimmerPaint);

            cellPosition += cellHeight;
            drawnCells++;

            if (singleCell && drawnCells >= itemsCount) {
                break;
            }
        }

        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (singleCell) {
            // With singleCell the height spec is ignored and set exactly to one cell. It becomes
            // cellHeight times itemsCount only when ignoreHeightCheck is set and itemsCount
            // exceeds 1.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);

            if (itemsCount > 1 && ignoreHeightCheck) {
                measureSpec = MeasureSpec.makeMeasureSpec(cellHeight * itemsCount, MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setIgnoreHeightCheck(boolean ignoreHeightCheck) {
        this.ignoreHeightCheck = ignoreHeightCheck;
    }

    public final void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public final void setSingleCell(boolean singleCell) {
        this.singleCell = singleCell;
    }

    /** Whether only itemsCount cells are drawn (the backups list's placeholder row sets it). */
    public final boolean isSingleCell() {
        return singleCell;
    }
}
