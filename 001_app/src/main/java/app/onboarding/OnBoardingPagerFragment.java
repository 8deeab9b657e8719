/*
 * Builds the pager screen for onboarding. It inflates the layout with data binding, sets the
 * root's background, fills a ViewPager2 from a StateAdapter and links the ink indicator. The next
 * and back buttons are wired to PageNavClickListener types 0 and 1. Swiping is turned off, so only
 * those listeners change pages, and a back-press callback ends onboarding through the first page's
 * OnBoardingClickListener.
 */
package app.onboarding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import a9.c_2;
import app.databinding.FragmentOnboardingBinding;
import com.gardelia.settings.database.editor.R;
import e5.b6_2;
import app.settings.ui.StateAdapter;
import app.settings.AppUtils;

public final class OnBoardingPagerFragment extends androidx.fragment.app.a0_2 {
    public static final int INITIAL_PAGE = 0;
    /**
     * Assigned in E. PageNavClickListener reads it to move the pager and enable or disable the
     * next button.
     */
    public FragmentOnboardingBinding binding;

    @Override
    public final View E(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c_2.J(layoutInflater, "inflater");
        // Inflates with p() rather than the layoutInflater parameter.
        LayoutInflater inflater = p();
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, viewGroup, false);
        c_2.H(inflated, "inflate(layoutInflater, container, false)");
        FragmentOnboardingBinding fragmentOnboardingBinding = (FragmentOnboardingBinding) inflated;
        this.binding = fragmentOnboardingBinding;
        Context context = T();
        float dimensionPixelOffset = (float) AppUtils.dpToPixelOffset(T(), 16);
        // The background is a d6.g_2 set up with the context, the theme's colorSurface and the 16
        // dp value as a pixel offset.
        int surfaceColor = b6_2.s(R.attr.colorSurface, context, d6.g_2.class.getSimpleName());
        d6.g_2 shapeDrawable = new d6.g_2();
        shapeDrawable.l(context);
        shapeDrawable.o(ColorStateList.valueOf(surfaceColor));
        shapeDrawable.n(dimensionPixelOffset);
        fragmentOnboardingBinding.root.setBackground(shapeDrawable);
        FragmentOnboardingBinding fragmentOnboardingBinding2 = this.binding;
        // binding was assigned a few lines above, so during E this branch and the later null
        // branches are not taken.
        if (fragmentOnboardingBinding2 == null) {
            c_2.n1("binding");
            throw null;
        }
        StateAdapter stateAdapter = new StateAdapter(1, this);
        ViewPager2 viewPager2 = fragmentOnboardingBinding2.viewPager;
        viewPager2.setAdapter(stateAdapter);
        FragmentOnboardingBinding fragmentOnboardingBinding3 = this.binding;
        if (fragmentOnboardingBinding3 == null) {
            c_2.n1("binding");
            throw null;
        }
        fragmentOnboardingBinding3.inkIndicator.setViewPager(viewPager2);
        // With an offscreen limit of 1, one page on each side of the current page stays built.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setUserInputEnabled(false);
        FragmentOnboardingBinding fragmentOnboardingBinding4 = this.binding;
        if (fragmentOnboardingBinding4 == null) {
            c_2.n1("binding");
            throw null;
        }
        fragmentOnboardingBinding4.nextButton.setOnClickListener(new PageNavClickListener(this, 0));
        FragmentOnboardingBinding fragmentOnboardingBinding5 = this.binding;
        if (fragmentOnboardingBinding5 == null) {
            c_2.n1("binding");
            throw null;
        }
        fragmentOnboardingBinding5.backButton.setOnClickListener(new PageNavClickListener(this, 1));
        // The pages end their step with a back press (the companion page's button, the secure-settings
        // page's start and its grant): in the pager that ends the onboarding as the first page's finish
        // does (OnBoardingClickListener type 3: the flag, then the main screen), once.
        OnBoardingFragment firstPage = (OnBoardingFragment) ((androidx.fragment.app.Fragment[]) stateAdapter.items)[0];
        S().getOnBackPressedDispatcher().addCallback(t(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disabling first makes later back presses skip this callback and go to the
                // dispatcher's other handlers.
                setEnabled(false);
                // OnBoardingClickListener never reads the view, so null is passed.
                new OnBoardingClickListener(firstPage, 3).onClick(null);
            }
        });
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            c_2.n1("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        c_2.H(view, "binding.root");
        return view;
    }
}
