/*
 * Holds the bottom navigation drawer's views and exposes some of them again through
 * DrawerBinding's account fields. The constructor stores fourteen views and then aliases five of
 * them as accountGroup, signInButton, accountName, accountImage and container. inflate inflates
 * fragment_bottom_nav_drawer, adds it to the root when asked, and wraps it in
 * FragmentBottomNavDrawerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gardelia.settings.database.editor.R;

import databinding.DrawerBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBindingBase extends DrawerBinding {

    public static final int ROOT_INDEX = 0;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final LinearLayout bottomBar;
    public final ImageView imageView;
    public final View dividerView;
    public final Toolbar toolbar;
    public final Button actionButton;
    public final Group contentGroup;
    public final TextView titleView;
    public final ImageView backImageView;
    public final ImageView closeImageView;
    public final RecyclerView secondaryListView;
    public final TextView emptyView;

    public HomeBindingBase(View root, 

            FrameLayout frameLayout,
            ConstraintLayout rootLayout,
            RecyclerView listView,
            LinearLayout bottomBar,
            ImageView imageView,
            final View dividerView,
            Toolbar toolbar,
            Button actionButton,
            Group contentGroup,
            TextView titleView,
            ImageView backImageView,
            ImageView closeImageView,
            RecyclerView secondaryListView,
            TextView emptyView
            ) {

        // The third argument is the observed-field count; ROOT_INDEX makes it 0.
        super((Object) null, root, ROOT_INDEX);

        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.bottomBar = bottomBar;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.titleView = titleView;
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.secondaryListView = secondaryListView;
        this.emptyView = emptyView;
        // The same views under the account names the drawer's collectors read.
        this.accountGroup = contentGroup;
        this.signInButton = actionButton;
        this.accountName = titleView;
        this.accountImage = imageView;
        // rootLayout doubles as the drawer's container, so both names refer to the same view.
        this.container = rootLayout;

    }

    /**
     * Inflates fragment_bottom_nav_drawer and binds it. Built directly rather than through DataBindingUtil, so
     * it needs no DataBinderMapper.
     */
    public static HomeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attach set to false still lets the inflater build layout params from
        // root; the view is added by hand just below.
        View view = inflater.inflate(R.layout.fragment_bottom_nav_drawer, root, false);
        // When attachToRoot is true, root must be non-null for addView to work.
        if (attachToRoot) {
            root.addView(view);
        }
        // The binding's root is the inflated view, not root, even when it has been attached.
        return new FragmentBottomNavDrawerBinding(view);
    }
}
