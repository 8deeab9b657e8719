package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.jobs.EmitStateJob;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;

/**
 * Type 0 only calls X(). Every other type first hands EmitStateJob to the view model's scope and
 * then calls X().
 */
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
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismiss();
                break;
            default:
                ImageFragment imageFragment = this.fragment;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                MainViewModel viewModel = (MainViewModel) imageFragment.mainViewModelLazy.getValue();
                // The job is handed over before X() runs, so it is queued while the fragment still
                // has its view model.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitStateJob(viewModel, null));
                imageFragment.dismiss();
                break;
        }
    }
}
