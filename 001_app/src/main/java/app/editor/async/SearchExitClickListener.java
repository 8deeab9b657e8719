/*
 * Click handler that closes SearchActivity: before finishAfterTransition it builds a helper from
 * the window and an e9.c_2 around the search view, choosing the helper's class by SDK level, and
 * calls t() on it.
 */
package app.editor.async;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.gardelia.settings.database.editor.view.ui.SearchActivity;

import app.databinding.SearchFragmentBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchExitClickListener implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchExitClickListener(SearchActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            // Only action 0 first clears the searchBack background; every other code skips that
            // step and otherwise does the same.
            case 0:
                int defaultCode = SearchActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getBinding().searchBack.setBackground(null);
                Window window = searchActivity.getWindow();
                SearchFragmentBaseBinding binding = searchActivity.getBinding();
                e9.c_2 keyboardController = new e9.c_2(binding.searchView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 30 ? new m0.h2_2(window, keyboardController) : sdkInt >= 26 ? new m0.g2_2(window, keyboardController) : sdkInt >= 23 ? new m0.f2(window, keyboardController) : new m0.e2_2(window, keyboardController)).t();
                // Runs after t(), so the call on the helper happens before the exit transition
                // starts.
                searchActivity.finishAfterTransition();
                return;
            default:
                int defaultCode2 = SearchActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Window window2 = searchActivity.getWindow();
                SearchFragmentBaseBinding binding2 = searchActivity.getBinding();
                e9.c_2 keyboardController2 = new e9.c_2(binding2.searchView);
                int sdkInt2 = Build.VERSION.SDK_INT;
                (sdkInt2 >= 30 ? new m0.h2_2(window2, keyboardController2) : sdkInt2 >= 26 ? new m0.g2_2(window2, keyboardController2) : sdkInt2 >= 23 ? new m0.f2(window2, keyboardController2) : new m0.e2_2(window2, keyboardController2)).t();
                searchActivity.finishAfterTransition();
                return;
        }
    }
}
