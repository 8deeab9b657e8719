/*
 * Exposes a RoundedColorDrawable's corner radius as a float animation property named
 * "cornerRadius"; setValue stores the radius and invalidates the drawable so the next draw uses
 * it.
 */
package app.settings;

import android.util.FloatProperty;

import app.drawable.RoundedColorDrawable;
import app.shell.ShellHelper;

public final class CornerRadiusProperty extends FloatProperty {
    public final ShellHelper owner;

    public CornerRadiusProperty(ShellHelper owner) {
        super("cornerRadius");
        this.owner = owner;
    }

    @Override
    public Object get(Object object) {
        RoundedColorDrawable drawable = (RoundedColorDrawable) object;
        return Float.valueOf(drawable.cornerRadius);
    }

    @Override
    public void setValue(Object object, float f) {
        RoundedColorDrawable drawable = (RoundedColorDrawable) object;
        drawable.cornerRadius = f;
        drawable.invalidateSelf();
    }
}
