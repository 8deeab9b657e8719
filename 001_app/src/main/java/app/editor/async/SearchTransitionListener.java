/*
 * Transition listener for SearchActivity that acts only when a transition starts: it requests
 * focus on the search view and then calls D() on a helper built from the window and an e9.c_2
 * around that view; cancel, end, pause and resume are left empty.
 */
package app.editor.async;

import android.os.Build;
import android.transition.Transition;
import android.view.Window;

import app.databinding.SearchFragmentBaseBinding;

import com.gardelia.settings.database.editor.view.ui.SearchActivity;

public final class SearchTransitionListener implements Transition.TransitionListener {
    public final SearchActivity activity;

    public SearchTransitionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        SearchActivity searchActivity = this.activity;

        // 1 Ensure that we can take input from the keyboard
        searchActivity.getBinding().searchView.requestFocus();

        Window window = searchActivity.getWindow();
        SearchFragmentBaseBinding fragmentBaseBinding = searchActivity.getBinding();
        e9.c_2 keyboardController = new e9.c_2(fragmentBaseBinding.searchView);
        // Same SDK thresholds as SearchExitClickListener: 30, 26 and 23 pick among the four m0
        // classes.
        int i = Build.VERSION.SDK_INT;
        (i >= 30 ? new m0.h2_2(window, keyboardController) : i >= 26 ? new m0.g2_2(window, keyboardController) : i >= 23 ? new m0.f2(window, keyboardController) : new m0.e2_2(window, keyboardController)).D();
    }
}
