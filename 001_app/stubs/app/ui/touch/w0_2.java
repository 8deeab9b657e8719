/*
 * Stand-in for the obfuscated name `app.ui.touch.w0_2`, recyclerview's PagerSnapHelper (as recycler.ContentSnapHelper
 * for the same adb-example list in RequirementCard). It extends the real class; a hands on to attachToRecyclerView.
 */
package app.ui.touch;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class w0_2 extends PagerSnapHelper {

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
