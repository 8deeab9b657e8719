/*
 * Fills its bounds with one rounded rectangle in the paint's colour. setAlpha and setColorFilter
 * pass their values to the paint and then redraw.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A rounded rectangle filled with one paint; ColorProperty and CornerRadiusProperty animate its colour and radius. */
public class RoundedColorDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float cornerRadius;

    @Override
    public void draw(Canvas canvas) {
        // Both corner radii equal cornerRadius, so a radius of 0 draws a plain rectangle.
        canvas.drawRoundRect(new RectF(getBounds()), cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The rounded corners leave transparent pixels, so the drawable reports itself
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
