package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;
import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

public abstract class MainBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Assigning viewModel sets no dirty bit. The loading state is read from it only on a pass
     * where a bit in the 0x7 mask is set.
     */
    public MainViewModel viewModel;
    public final CustomRecyclerview recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;

    public MainBindingBase(View root, CustomRecyclerview recyclerView, CoordinatorLayout coordinatorLayout, ProgressBar progressBar) {

        // one observed field: the view model's loading state
        super((Object) null, root, 1);

        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;

    }

}
