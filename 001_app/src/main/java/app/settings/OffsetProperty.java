/*
 * Float animation property with two targets chosen by constructor: the no-argument form animates a
 * BulletinView's in-out offset, the int form a ViewOffsetHelper's top offset, whatever int is
 * passed.
 */
package app.settings;

import app.bulletin.BulletinView;

public final class OffsetProperty extends androidx.dynamicanimation.animation.FloatPropertyCompat {
    public final int kind;

    public OffsetProperty() {
        super("inOutOffset");
        this.kind = 1;
    }

    public OffsetProperty(int i) {
        super("topOffset");
        this.kind = 0;
    }

    @Override
    public float getValue(Object object) {
        switch (this.kind) {
            case 0:
                return (float)((ViewOffsetHelper) object).topOffset;
            default:
            {
                BulletinView bulletinView = (BulletinView) object;
                return (float)bulletinView.getInOutOffset();
            }
        }
    }

    @Override
    public void setValue(Object object, float f) {
        switch (this.kind) {
            case 0:
            {
                ViewOffsetHelper helper = (ViewOffsetHelper) object;
                // The float is truncated toward zero, e.g. 3.9 gives 3 and -2.7 gives -2, and
                // offsets are applied only when that integer changes, so frames within the same
                // pixel skip the reposition and invalidate.
                int iValue = (int) f;
                if (helper.topOffset != iValue) {
                    helper.topOffset = iValue;
                    helper.applyOffsets();
                    return;
                }
                return;
            }
            default:
            {
                BulletinView bulletinView = (BulletinView) object;
                bulletinView.setInOutOffset(f);
                return;
            }
        }
    }
}
