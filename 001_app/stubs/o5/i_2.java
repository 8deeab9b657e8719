/*
 * Stand-in for the obfuscated name `o5.i_2`, under which the recovered code extends material's
 * BottomSheetDialogFragment. It is one: each real callback calls the obfuscated name the subclasses override
 * (B onAttach(Activity), C onAttach(Context), I onGetLayoutInflater, f getDefaultViewModelProviderFactory,
 * o getContext, E onCreateView), whose default hands on to the real member; X hands on to dismiss. `K` is the inlined mCalled
 * that an override of B sets instead of calling super: onAttach(Activity) calls super itself.
 */
package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class i_2 extends BottomSheetDialogFragment {
    public boolean K;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        B(activity);
    }

    public void B(Activity activity) {
        K = true;
    }

    @Override
    public void onAttach(Context context) {
        C(context);
    }

    public void C(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return I(savedInstanceState);
    }

    public LayoutInflater I(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f();
    }

    public ViewModelProvider.Factory f() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        return o();
    }

    public Context o() {
        return super.getContext();
    }

    public void X() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }
}
