/*
 * Stand-in for the obfuscated name `androidx.databinding.n_2`, data binding's ViewDataBinding: `g` hands on to
 * ViewDataBinding.inflateInternal (protected static, so reached from this package).
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class n_2 extends ViewDataBinding {
    protected n_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static <T extends ViewDataBinding> T g(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
