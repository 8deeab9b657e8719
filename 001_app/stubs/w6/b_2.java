/*
 * Stand-in for the obfuscated name `w6.b_2`, under which the recovered code extends customview's
 * ViewDragHelper.Callback. It is that class; each real callback calls the obfuscated name that subclasses
 * override, whose default hands back to the real callback of the library (R8 dropped the arguments the app's
 * callbacks never read: `dx`, `dy`, the drag-range child).
 */
package w6;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public abstract class b_2 extends ViewDragHelper.Callback {
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return a(child, left);
    }

    public int a(View child, int left) {
        return super.clampViewPositionHorizontal(child, left, 0);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return b(child, top);
    }

    public int b(View child, int top) {
        return super.clampViewPositionVertical(child, top, 0);
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return d();
    }

    public int d() {
        return super.getViewVerticalDragRange(null);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        g(changedView, left, top);
    }

    public void g(View changedView, int left, int top) {
        super.onViewPositionChanged(changedView, left, top, 0, 0);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        h(releasedChild, xvel, yvel);
    }

    public void h(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return i(child, pointerId);
    }

    public abstract boolean i(View child, int pointerId);
}
