/*
 * Stand-in for the obfuscated name `androidx.fragment.app.a0_2`, fragment's Fragment, under which the recovered
 * code's fragments extend it and call it by its obfuscated member names. Each real callback calls the name the
 * subclasses override, whose default calls super (`onAttach(Context)` -> `C`); where the recovered subclasses
 * set the inlined `K = true` (mCalled) instead of calling super (`B`, `L`), the real callback calls super first.
 * Plain members hand on to the real member.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public abstract class a0_2 extends Fragment {
    public boolean K;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        B(activity);
    }

    public void B(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        C(context);
    }

    public void C(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return I(savedInstanceState);
    }

    public LayoutInflater I(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    public void L() {
    }

    @Override
    public Context getContext() {
        return o();
    }

    public Context o() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f();
    }

    public ViewModelProvider.Factory f() {
        return super.getDefaultViewModelProviderFactory();
    }

    public LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public LayoutInflater p() {
        return getLayoutInflater();
    }

    public Context T() {
        return requireContext();
    }
}
