/*
 * Base binding for the feedback sheet. It keeps the details container, the feedback and issue
 * input fields, the root layout, the dismiss icon, the final-message label and the send button,
 * all handed in once by FeedbackDataBinding and never reassigned. It declares no observed fields,
 * so callers reach these views directly and no rebind rewrites them.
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

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final LinearLayout detailsContainer;
    public final TextInputEditText feedbackField;
    public final TextInputEditText issueField;
    public final ConstraintLayout root;
    public final ImageView iconDismiss;
    public final MaterialTextView finalMessageLabel;
    public final MaterialButton sendButton;

    static {
        defaultFlags = 0;
    }
    
    public FragmentFeedbackBinding(View view, LinearLayout detailsContainer, TextInputEditText feedbackField, TextInputEditText issueField, ConstraintLayout root, ImageView iconDismiss, MaterialTextView finalMessageLabel, MaterialButton sendButton) {
        // Zero local fields: no observable value is tracked for this layout.
        super(null, view, 0);
        this.detailsContainer = detailsContainer;
        this.feedbackField = feedbackField;
        this.issueField = issueField;
        this.root = root;
        this.iconDismiss = iconDismiss;
        this.finalMessageLabel = finalMessageLabel;
        this.sendButton = sendButton;
    }
}
