package app.settings;

import android.view.View;

import app.compat.ViewOffsets;

/**
 * Moves a view by the given top and left offsets relative to its recorded layout position.
 */
public final class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public int leftOffset;

    public static final OffsetProperty TOP_OFFSET = new OffsetProperty(0);

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Moves the view by the gap between the wanted and current offset. Example: layoutTop 100,
     * getTop 110 and topOffset 30 shift it by 20.
     */
    public final void applyOffsets() {
        ViewOffsets.offsetVertically(this.view, this.topOffset - (this.view.getTop() - this.layoutTop));
        ViewOffsets.offsetHorizontally(this.view, this.leftOffset - (this.view.getLeft() - this.layoutLeft));

        this.view.invalidate();
    }
}
