/*
 * Runs one of two deferred actions on a BottomNavDrawerFragment, picked by the action code given
 * at construction. Code 0 expands the fragment's sheet. Every other code opens a
 * RequirementsFragment under the tag RequirementsCenter, unless a fragment with that tag is
 * already registered. BackupUiCollector builds it with 0 for the select button of one backup
 * failure and with 1 for the help button of the restore-permission failure, and hands it to the
 * bulletin as that button's action.
 */
package app.backup.jobs;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

import kotlin.Pair;
import lang.Intrinsics;
import app.editor.async.RequirementsFragment;

public final class BackupActionRunner implements Runnable {

    public final int action;
    public final BottomNavDrawerFragment fragment;

    public BackupActionRunner(BottomNavDrawerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        BottomNavDrawerFragment fragment = this.fragment;
        // Only 0 is matched explicitly, so 1 and any other value take the default branch.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int marker = BottomNavDrawerFragment.staticMarker;
                fragment.expandSheet();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int marker = BottomNavDrawerFragment.staticMarker;
                // The lookup uses the same tag string that is passed to the transaction below.
                // When a fragment with that tag is found, the whole branch is skipped and run
                // returns without opening a second one.
                if ((RequirementsFragment) fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("RequirementsCenter") == null) {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    androidx.fragment.app.a0_2 requirementsFragment = new RequirementsFragment();
                    Pair[] arguments = new Pair[1];
                    Integer highlight = -1;
                    arguments[0] = new Pair("argRequirementToHighlight", highlight);
                    requirementsFragment.W(com.bumptech.glide.c_2.d(arguments));
                    transaction.f(android.R.id.content, requirementsFragment, "RequirementsCenter", 1);
                    transaction.p = true;
                    transaction.c(null);
                    transaction.e(false);
                }
                return;
            }
        }
    }
}
