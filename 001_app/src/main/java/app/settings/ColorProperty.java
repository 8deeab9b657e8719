/*
 * Animates an integer color on either a View background or a RoundedColorDrawable, choosing the
 * target by the owner's kind; reads go through the owner's read method. The owner is declared as
 * PropertyAccessor but is cast to ColorAccessor on each use.
 */
package app.settings;

import android.util.IntProperty;
import android.view.View;

import app.animation.ColorAccessor;
import app.drawable.RoundedColorDrawable;

public final class ColorProperty extends IntProperty {
    public final PropertyAccessor owner;

    public ColorProperty(ColorAccessor owner, String property) {
        super(property);
        this.owner = owner;
    }

    @Override
    public Object get(Object object) {
        return ((ColorAccessor) this.owner).read(object);
    }

    @Override
    public void setValue(Object object, int i) {
        // Kind 0 expects a View; any other kind expects a RoundedColorDrawable, which needs
        // invalidateSelf to redraw with the new paint color.
        switch (((ColorAccessor) this.owner).kind) {
            case 0:
            {
                View view = (View) object;
                view.setBackgroundColor(i);
                return;
            }
            default:
            {
                RoundedColorDrawable drawable = (RoundedColorDrawable) object;
                drawable.paint.setColor(i);
                drawable.invalidateSelf();
                return;
            }
        }
    }
}
