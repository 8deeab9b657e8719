/*
 * Holds a dialog's cancel button, show button and image view, which WalkthroughBinding fills. The
 * getters expose the buttons under the primary and secondary names that ImageFragment uses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    /**
     * The dismiss button, returned by getPrimaryButton.
     */
    public final Button cancelButton;
    public final ImageView iconView;
    /**
     * The button that starts the walkthrough, returned by getSecondaryButton.
     */
    public final Button showButton;

    public DialogBindingBase(View root, 

            Button cancelButton,
            ImageView iconView,
            Button showButton
            ) {

        // ROOT_INDEX (0) is passed as the observed-field count, so nothing is watched.
        super((Object) null, root, ROOT_INDEX);

        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.showButton = showButton;

    }

    /** ImageFragment's names: the primary button dismisses (cancel), the secondary starts the walkthrough. */
    public final Button getPrimaryButton() {
        return this.cancelButton;
    }

    public final Button getSecondaryButton() {
        return this.showButton;
    }

}
