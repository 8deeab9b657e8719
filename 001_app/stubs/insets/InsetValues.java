/*
 * Stand-in for the invented name `insets.InsetValues`, androidx.core's graphics Insets, under which the
 * recovered code reads a fragment's window insets (`top`). Insets is final, so the stand-in holds one and
 * hands its side on.
 */
package insets;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final int top;

    public InsetValues(Insets insets) {
        this.top = insets.top;
    }
}
