package properties;

import android.util.Property;
import android.view.View;

import app.animation.ColorAccessor;
import app.drawable.RoundedColorDrawable;

/**
 * The colour property createColorProperty uses below API 24, where IntProperty is missing: the same reads and writes
 * as ColorProperty through a boxed Property. The last argument is the value kind the caller passes (3); it changes
 * nothing here.
 */
public final class LegacyColorProperty extends Property<Object, Integer> {
    private final ColorAccessor owner;

    public LegacyColorProperty(ColorAccessor owner, Class<Integer> type, String name, int valueKind) {
        super(type, name);
        this.owner = owner;
    }

    @Override
    public Integer get(Object object) {
        return owner.read(object);
    }

    @Override
    public void set(Object object, Integer value) {
        if (owner.kind == 0) {
            ((View) object).setBackgroundColor(value);
        } else {
            RoundedColorDrawable drawable = (RoundedColorDrawable) object;
            drawable.paint.setColor(value);
            drawable.invalidateSelf();
        }
    }
}
