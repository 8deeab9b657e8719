/*
 * Adapter base that maps a 0 to 1 scroll progress to a list position through an out array, and
 * names the section label at a position.
 */
package app.bulletin;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ScrollSectionProvider extends y1.q0_2 {

    public abstract void computePosition(float progress, int[] position);

    public abstract String sectionLabelAt(int i);

    public ScrollSectionProvider(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
