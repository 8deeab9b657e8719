/*
 * Abstract binding base that keeps a TextInputLayout and its TextInputEditText in final fields for
 * subclasses; passing 0 as the local field count means it registers no observables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBindingBase extends ViewDataBinding {
    public static final int RESERVED_FLAG;

    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;

    static {
        RESERVED_FLAG = 0;
    }

    public InputBindingBase(View view, TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        super(null, view, 0);
        this.inputLayout = textInputLayout;
        this.inputEditText = textInputEditText;
    }
}
