/*
 * Stand-in for the invented name `graphics.ColorHelper` under which the recovered code calls androidx.core's
 * ColorUtils: the member hands on to ColorUtils.setAlphaComponent.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
