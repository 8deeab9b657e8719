/*
 * Drawable that fills a rounded rectangle with the given paint, inset from its bounds by radius on
 * every side and with 12 dp corners. The path is built lazily: onBoundsChange marks it dirty and
 * the next draw rebuilds it, so draws between bounds changes reuse the cached path.
 */
package app.settings;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawable extends Drawable {
    public final Paint paint;
    public final float radius;
    public final float[] radii;
    public final Path path;
    public final RectF rect;
    public boolean dirty;

    public RoundedRectDrawable(Paint paint, float radius) {
        this.paint = paint;
        this.radius = radius;
        // Eight values, an x and a y radius for each of the four corners, each set below to 12 dp
        // converted to pixels.
        this.radii = new float[8];
        this.dirty = true;
        this.path = new Path();
        this.rect = new RectF();
        radii[0] = AppUtils.dpToPxSystem(12.0F);
        radii[1] = AppUtils.dpToPxSystem(12.0F);
        radii[2] = AppUtils.dpToPxSystem(12.0F);
        radii[3] = AppUtils.dpToPxSystem(12.0F);
        radii[4] = AppUtils.dpToPxSystem(12.0F);
        radii[5] = AppUtils.dpToPxSystem(12.0F);
        radii[6] = AppUtils.dpToPxSystem(12.0F);
        radii[7] = AppUtils.dpToPxSystem(12.0F);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.dirty) {
            this.dirty = false;
            Path pathObj = this.path;
            pathObj.reset();
            RectF rectF = this.rect;
            rectF.set(getBounds());
            float f = this.radius;
            // radius insets rather than rounds: bounds 0,0,100,50 with radius 4 give a rectangle
            // 4,4,96,46.
            rectF.inset(f, f);
            pathObj.addRoundRect(rectF, this.radii, android.graphics.Path.Direction.CW);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        this.dirty = true;
    }
}
