package app.onboarding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FragmentOnboardingBinding;
import com.gardelia.settings.database.editor.R;
import com.google.android.material.color.MaterialColors;
import app.settings.ui.StateAdapter;
import app.settings.AppUtils;

/**
 * Hosts the onboarding pager. The next and back buttons are the only way to change page.
 */
public final class OnBoardingPagerFragment extends androidx.fragment.app.Fragment {
    public static final int INITIAL_PAGE = 0;
    public FragmentOnboardingBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = getLayoutInflater();
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, container, false)");
        FragmentOnboardingBinding fragmentOnboardingBinding = (FragmentOnboardingBinding) inflated;
        this.binding = fragmentOnboardingBinding;
        Context context = requireContext();
        // The 16 is in dp and is converted to pixels before it is given to the shape as its corner
        // value.
        float dimensionPixelOffset = (float) AppUtils.dpToPixelOffset(requireContext(), 16);
        // The background takes the theme's colorSurface, so it follows light and dark themes.
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, com.google.android.material.shape.MaterialShapeDrawable.class.getSimpleName());
        com.google.android.material.shape.MaterialShapeDrawable shapeDrawable = new com.google.android.material.shape.MaterialShapeDrawable();
        shapeDrawable.initializeElevationOverlay(context);
        shapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
        shapeDrawable.setCornerSize(dimensionPixelOffset);
        fragmentOnboardingBinding.root.setBackground(shapeDrawable);
        FragmentOnboardingBinding fragmentOnboardingBinding2 = this.binding;
        if (fragmentOnboardingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StateAdapter stateAdapter = new StateAdapter(1, this);
        ViewPager2 viewPager2 = fragmentOnboardingBinding2.viewPager;
        viewPager2.setAdapter(stateAdapter);
        FragmentOnboardingBinding fragmentOnboardingBinding3 = this.binding;
        if (fragmentOnboardingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indicator is attached after the adapter is set, to the same pager.
        fragmentOnboardingBinding3.inkIndicator.setViewPager(viewPager2);
        // Keeps one page on each side alive next to the visible one.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is off, so every page change goes through PageNavClickListener, which keeps
        // next's enabled state in step.
        viewPager2.setUserInputEnabled(false);
        FragmentOnboardingBinding fragmentOnboardingBinding4 = this.binding;
        if (fragmentOnboardingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listeners read the binding field on each click, so it must be set before any click
        // can happen.
        fragmentOnboardingBinding4.nextButton.setOnClickListener(new PageNavClickListener(this, 0));
        FragmentOnboardingBinding fragmentOnboardingBinding5 = this.binding;
        if (fragmentOnboardingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentOnboardingBinding5.backButton.setOnClickListener(new PageNavClickListener(this, 1));
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}
