/*
 * Holds the avd card's action button, icon and description for AvdCardBinding, which fills them
 * from its bindings array; the constructor takes the icon before the description.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvdCardBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final Button actionButton;
    public final TextView descriptionView;
    public final ImageView iconView;

    public AvdCardBindingBase(View root, 

            Button actionButton,
            ImageView iconView,
            TextView descriptionView
            ) {

        // The third argument is the count of observed fields, so passing ROOT_INDEX (0) means this
        // binding watches no data.
        super((Object) null, root, ROOT_INDEX);

        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.iconView = iconView;

    }

}
