/*
 * Stand-in for the obfuscated name `y1.q0_2`, under which the recovered code extends recyclerview's
 * ListAdapter (its holders are ItemViewHolders, the stand-in for RecyclerView.ViewHolder). It is the
 * BaseContentAdapter stand-in, which SearchEventHandler reads the search adapter as.
 */
package y1;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.touch.BaseContentAdapter;

public abstract class q0_2 extends BaseContentAdapter {
    protected q0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
