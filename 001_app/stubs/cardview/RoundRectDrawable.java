/*
 * Stand-in for the invented name `cardview.RoundRectDrawable`, under which the recovered code names cardview's
 * RoundRectDrawable (package-private in androidx.cardview.widget): the fields and the bounds update that
 * app.shell.ShellHelper's copy of CardViewApi21Impl.setMaxElevation uses. Nothing in the program makes one.
 */
package cardview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    public final RectF boundsF = new RectF();

    /** The drawn rect: the bounds, inset by the padding when insetForPadding is set. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) bounds = getBounds();
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (insetForPadding) {
            float h = CardShadowPadding.calculateHorizontalPadding(padding, radius, insetForRadius);
            float v = CardShadowPadding.calculateVerticalPadding(padding, radius, insetForRadius);
            boundsF.inset(h, v);
        }
    }
}
