/*
 * Stand-in for the obfuscated name `androidx.fragment.app.a0_2`, under which the recovered code extends and
 * calls androidx's Fragment. It is a Fragment: each real callback calls the obfuscated name the subclasses
 * override (B onAttach(Activity), C onAttach(Context), I onGetLayoutInflater, E onCreateView, L onResume,
 * f getDefaultViewModelProviderFactory, o getContext), whose default hands on to the real member; the other
 * obfuscated members hand on to the real Fragment member. `K` is the inlined mCalled that overrides of B and L
 * set instead of calling super: onAttach(Activity) and onResume call super themselves, so K changes nothing.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    public void L() {
        K = true;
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

    public FragmentActivity S() {
        return requireActivity();
    }

    public Context T() {
        return requireContext();
    }

    public String s(int resId) {
        return getString(resId);
    }

    public void W(Bundle args) {
        setArguments(args);
    }

    public FragmentManager r() {
        return getParentFragmentManager();
    }

    public FragmentManager n() {
        return getChildFragmentManager();
    }

    public LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public boolean w() {
        return isAdded();
    }

    public boolean x() {
        return isHidden();
    }

    public LayoutInflater p() {
        return getLayoutInflater();
    }
}
