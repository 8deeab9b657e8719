package drawer;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the drawer's account picture: the circle inside the view's bounds, so that a view that clips
 * to its outline shows the picture round.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
