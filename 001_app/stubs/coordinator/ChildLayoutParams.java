/*
 * Stand-in for the invented name `coordinator.ChildLayoutParams`, coordinatorlayout's
 * CoordinatorLayout.LayoutParams.
 */
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends CoordinatorLayout.LayoutParams {
    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
