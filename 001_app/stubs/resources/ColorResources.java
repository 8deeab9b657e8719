/*
 * Stand-in for the invented name `resources.ColorResources`, under which the recovered code calls androidx.core's
 * ContextCompat.getColor. The member hands on to the real library member.
 */
package resources;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
