/*
 * Stand-in for the invented name `app.shell.ShapeDrawable`, material's MaterialShapeDrawable
 * (`setupOverlay` = initializeElevationOverlay).
 */
package app.shell;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeDrawable extends MaterialShapeDrawable {
    public void setupOverlay(Context context) {
        initializeElevationOverlay(context);
    }
}
