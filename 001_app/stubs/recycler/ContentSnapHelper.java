/*
 * Stand-in for the invented name `recycler.ContentSnapHelper`, recyclerview's PagerSnapHelper, which the recovered
 * code builds and attaches to a list. It extends the real class; attachTo hands on to attachToRecyclerView.
 */
package recycler;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ContentSnapHelper extends PagerSnapHelper {

    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
