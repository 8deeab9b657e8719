/*
 * Stand-in for the obfuscated name `d6.g_2`, material's MaterialShapeDrawable, which the recovered code constructs,
 * with its members `l(context)` (initializeElevationOverlay), `o(color)` (setFillColor) and `n(size)`
 * (setCornerSize). Each member hands on to the real library member.
 */
package d6;

import android.content.Context;
import android.content.res.ColorStateList;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class g_2 extends MaterialShapeDrawable {
    public void l(Context context) {
        initializeElevationOverlay(context);
    }

    public void o(ColorStateList fillColor) {
        setFillColor(fillColor);
    }

    public void n(float cornerSize) {
        setCornerSize(cornerSize);
    }
}
