package app.animation;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.drawable.RoundedColorDrawable;
import app.settings.PropertyAccessor;

/**
 * Reads the colour a colour property animates: kind 0 is a View's background colour, any other kind a
 * RoundedColorDrawable's paint colour (ColorProperty writes them the same way).
 */
public final class ColorAccessor implements PropertyAccessor {
    public final int kind;

    public ColorAccessor(int kind) {
        this.kind = kind;
    }

    /** The kind, under the name AppUtils' createColorProperty reads it by (ColorTarget id). */
    public int getId() {
        return kind;
    }

    public int read(Object object) {
        if (kind == 0) {
            Drawable background = ((View) object).getBackground();
            return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        }
        return ((RoundedColorDrawable) object).paint.getColor();
    }
}
