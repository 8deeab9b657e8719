/*
 * Stand-in for the invented name `widget.CardDelegate`, under which the recovered code names cardview's
 * CardViewDelegate (package-private in androidx.cardview.widget, so it can't be named from here): the members that
 * app.shell.ShellHelper's copy of CardViewApi21Impl.setMaxElevation calls. Nothing in the program makes one.
 */
package widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardDelegate {
    Drawable getCardBackground();

    View getCardView();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
