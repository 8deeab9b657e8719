/*
 * Stand-in for the obfuscated name `e0.a_2`, under which the recovered code calls androidx.core's
 * ColorUtils.blendARGB (R8 moved the ratio between the two colours).
 */
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int b(int color1, float ratio, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
