/*
 * Stand-in for the obfuscated name `androidx.databinding.n_2`, data binding's ViewDataBinding, under which the
 * written-out bindings extend it and call its protected helpers. It extends the real ViewDataBinding: the real
 * callbacks (onFieldChange, executeBindings, hasPendingBindings) call the obfuscated names the bindings override
 * (j, c, f), and each called member hands on to the real library member (l = requestRebind, i = mapBindings,
 * g = inflateInternal, h = the overload of mapBindings that fills the caller's array; e is the binding's root view).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class n_2 extends ViewDataBinding {

    public final View e;

    protected n_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return j(localFieldId, fieldId, object);
    }

    public abstract boolean j(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        c();
    }

    public abstract void c();

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    public abstract boolean f();

    public void l() {
        super.requestRebind();
    }

    public static Object[] i(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static void h(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = mapBindings(null, new View[]{root}, bindings.length, null, viewsWithIds);
        for (int k = 0; k < found.length; k++) if (found[k] != null) bindings[k] = found[k];
    }

    public static <T extends ViewDataBinding> T g(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
