/*
 * Base binding for the send bottom sheet, keeping its details container, description field, top
 * sheet, dismiss icon, final-message label and send button; BottomSheetSendDataBinding supplies
 * these from the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetSendBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final LinearLayout detailsContainer;
    public final TextInputEditText descriptionField;
    public final ConstraintLayout topSheet;
    public final ImageView iconDismiss;
    public final MaterialTextView finalMessageLabel;
    public final MaterialButton sendButton;

    static {
        defaultFlags = 0;
    }
    
    public BottomSheetSendBinding(View view, LinearLayout detailsContainer, TextInputEditText descriptionField, ConstraintLayout topSheet, ImageView iconDismiss, MaterialTextView finalMessageLabel, MaterialButton sendButton) {
        super(null, view, 0);
        this.detailsContainer = detailsContainer;
        this.descriptionField = descriptionField;
        this.topSheet = topSheet;
        this.iconDismiss = iconDismiss;
        this.finalMessageLabel = finalMessageLabel;
        this.sendButton = sendButton;
    }

    public static BottomSheetSendBinding inflate(android.view.LayoutInflater inflater) {
        // Goes through DataBindingUtil with the default component, so the binding returned is
        // whatever the registered mapper builds for activity_description_dialog. With no parent,
        // the root's parent-dependent layout attributes are not turned into layout params.
        return ViewDataBinding.inflateInternal(inflater, com.gardelia.settings.database.editor.R.layout.activity_description_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
