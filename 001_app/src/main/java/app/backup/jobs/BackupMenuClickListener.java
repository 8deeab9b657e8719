/*
 * Routes clicks from the backup drawer's controls to a BottomNavDrawerFragment, and the int fixed
 * at construction picks one of six paths. Actions 0 to 2 call the fragment directly. Actions 3 to
 * 5 start a coroutine job: action 3 and the default use the fragment's lifecycle scope, and action
 * 4 uses its view model's scope.
 */
package app.backup.jobs;

import android.view.View;

import com.bumptech.glide.CoroutineBuilders;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel;

import lifecycle.LifecycleScopes;
import runtime.Intrinsics;

public final class BackupMenuClickListener implements View.OnClickListener {
    /**
     * Values 1 and 2 both lead to refreshBackups. Any value outside 0 to 4 falls to the default
     * branch, which starts LoadStateJob.
     */
    public final int action;
    public final BottomNavDrawerFragment fragment;

    public BackupMenuClickListener(BottomNavDrawerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BottomNavDrawerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performAction();
                break;
            }
            case 1: {
                BottomNavDrawerFragment this_ = this.fragment;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.refreshBackups();
                break;
            }
            case 2: {
                BottomNavDrawerFragment this_2 = this.fragment;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                this_2.refreshBackups();
                break;
            }
            case 3: {
                BottomNavDrawerFragment this_3 = this.fragment;
                Intrinsics.checkNotNullParameter(this_3, "this$0");

                CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this_3), null, 0, new SignInStatusJob(this_3, null), 3);
                break;
            }
            case 4: {
                BottomNavDrawerFragment this_4 = this.fragment;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                // The view model is read from the fragment on each click; this job gets the view
                // model instead of the fragment and runs in the view model's scope.
                final TablesBackupViewModel viewModel = this_4.getViewModel();
                CoroutineBuilders.launch(CoroutineBuilders.getViewModelScope(viewModel), null, 0, new ViewModelFlowSenderI(viewModel, null), 3);
                break;
            }
            default: {
                BottomNavDrawerFragment this_5 = this.fragment;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(this_5), null, 0, new LoadStateJob(this_5, null), 3);
                break;
            }
        }
    }
}
