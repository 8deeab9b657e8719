/*
 * Base binding for the onboarding screen, keeping its back and next buttons, the page indicator, a
 * ConstraintLayout named root and the ViewPager2 that holds the pages; OnboardingDataBinding
 * supplies them from the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final Button backButton;
    public final InkPageIndicator inkIndicator;
    public final ConstraintLayout root;
    public final Button nextButton;
    public final ViewPager2 viewPager;

    static {
        defaultFlags = 0;
    }
    
    /**
     * root is whatever layout the subclass passes, which is the view with id mover, not the
     * inflated tree's top view.
     */
    public FragmentOnboardingBinding(View view, Button backButton, InkPageIndicator inkIndicator, ConstraintLayout root, Button nextButton, ViewPager2 viewPager) {
        super(null, view, 0);
        this.backButton = backButton;
        this.inkIndicator = inkIndicator;
        this.root = root;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }
}
