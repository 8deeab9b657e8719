/*
 * Stand-in for the invented name `app.ui.touch.ItemDecoration`, under which the recovered code extends
 * recyclerview's RecyclerView.ItemDecoration. It adds nothing: the subclasses override its own getItemOffsets.
 */
package app.ui.touch;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
}
