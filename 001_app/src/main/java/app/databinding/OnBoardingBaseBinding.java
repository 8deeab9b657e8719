/*
 * Holds the onboarding screen's six views and its view model for a concrete subclass. The subclass
 * supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel;

public abstract class OnBoardingBaseBinding extends androidx.databinding.n_2 {

    /**
     * This is set in a static block, so it is not a compile-time constant, and other classes read
     * it at run time rather than copying the value 0.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public final android.widget.Button backButton;
    public final android.widget.Button nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout pageContainer;
    public final android.widget.Button skipButton;
    public final androidx.constraintlayout.widget.ConstraintLayout viewContainer;
    public final android.widget.Button doneButton;
    /**
     * Null until something assigns it. getViewModel returns it as it stands, so callers must
     * handle null.
     */
    public OnBoardingViewModel mViewModel;

    public OnBoardingBaseBinding(View _root
        , android.widget.Button backButton
        , android.widget.Button nextButton
        , androidx.constraintlayout.widget.ConstraintLayout pageContainer
        , android.widget.Button skipButton
        , androidx.constraintlayout.widget.ConstraintLayout viewContainer
        , android.widget.Button doneButton
        ) {
        super(null, _root, 4);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.pageContainer = pageContainer;
        this.skipButton = skipButton;
        this.viewContainer = viewContainer;
        this.doneButton = doneButton;
    }

    public OnBoardingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OnBoardingViewModel viewModel);
}
