/*
 * Click handler for an ImageFragment. Type 0 only calls the fragment's X(). Any other type first
 * hands off an EmitStateJob for the fragment's MainViewModel and then calls X() as well.
 */
package app.onboarding;

import android.view.View;

import a9.c_2;
import app.jobs.EmitStateJob;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;

public final class FragmentClickListener implements View.OnClickListener {

    public final int type;
    public final ImageFragment fragment;

    public FragmentClickListener(ImageFragment imageFragment, int type) {
        this.type = type;
        this.fragment = imageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                c_2.J(this.fragment, "this$0");
                this.fragment.X();
                break;
            default:
                ImageFragment imageFragment = this.fragment;
                c_2.J(imageFragment, "this$0");
                // The model comes from the fragment's lazy holder at click time, so the job works
                // on the same instance the fragment holds.
                MainViewModel viewModel = (MainViewModel) imageFragment.mainViewModelLazy.getValue();
                com.bumptech.glide.d_2.x(com.bumptech.glide.d_2.q(viewModel), null, 0, (scope, continuation) -> new EmitStateJob(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3);
                imageFragment.X();
                break;
        }
    }
}
