/*
 * Holds an action item's button, label and icon, received once in the constructor, which takes the
 * icon before the label.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends androidx.databinding.n_2 {
    public final Button actionButton;
    public final TextView label;
    public final ImageView icon;
    
    public ItemActionBinding(View view, Button actionButton, ImageView icon, TextView label) {
        super(null, view, 0);
        this.actionButton = actionButton;
        this.label = label;
        this.icon = icon;
    }
}
