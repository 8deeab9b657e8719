package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The backup drawer's binding under the account names its collectors read: the account views (picture and
 * name) as one group, the sign-in button, and the container whose changes are animated. HomeBindingBase
 * sets them from its own views.
 */
public abstract class DrawerBinding extends ViewDataBinding {
    public Group accountGroup;
    public View signInButton;
    public TextView accountName;
    public ImageView accountImage;
    public ViewGroup container;

    public DrawerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
