/*
 * Holds a list screen's views, a RecyclerView, a title and three buttons, set once through the
 * constructor; its base class is androidx.databinding.n_2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends androidx.databinding.n_2 {
    public static final int defaultFlags;
    public final RecyclerView list;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView title;

    static {
        defaultFlags = 0;
    }
    
    /**
     * Parameter order (list, title, then the three buttons) differs from field order, so callers
     * must pass them in exactly this order.
     */
    public FragmentListBinding(View view, RecyclerView list, TextView title, Button firstButton, Button secondButton, Button thirdButton) {
        super(null, view, 0);
        this.list = list;
        this.title = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
