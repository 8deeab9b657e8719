/*
 * Keeps the message card's action button, icon and message text for MessageCardBinding; nothing
 * here is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageCardBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final Button actionButton;
    public final ImageView iconView;
    public final TextView messageView;

    public MessageCardBindingBase(View root, 

            Button actionButton,
            ImageView iconView,
            TextView messageView
            ) {

        // ROOT_INDEX (0) serves as the observed-field count.
        super((Object) null, root, ROOT_INDEX);

        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;

    }

}
