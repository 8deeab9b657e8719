/*
 * Stand-in for the invented name `compat.Drawables`, under which the recovered code calls appcompat's
 * AppCompatResources.getDrawable.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
