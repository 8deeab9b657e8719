/*
 * Handles the next and back buttons of OnBoardingPagerFragment. Type 0 moves the pager one page
 * forward with animation and disables next when the last page is reached. Any other type moves one
 * page back and enables next again. Every click reads the fragment's binding, which E sets, so
 * clicks depend on that view having been built.
 */
package app.onboarding;

import android.view.View;

import a9.c_2;
import app.databinding.FragmentOnboardingBinding;

public final class PageNavClickListener implements View.OnClickListener {

    public final int type;
    public final OnBoardingPagerFragment fragment;

    public PageNavClickListener(OnBoardingPagerFragment onBoardingPagerFragment, int type) {
        this.type = type;
        this.fragment = onBoardingPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OnBoardingPagerFragment pagerFragment = this.fragment;
                c_2.J(pagerFragment, "this$0");
                FragmentOnboardingBinding fragmentOnboardingBinding = pagerFragment.binding;
                if (fragmentOnboardingBinding == null) {
                    c_2.n1("binding");
                    throw null;
                }
                // The target is computed from the current page before the move: with three pages
                // and page 1 showing, it is 2.
                int currentItem = fragmentOnboardingBinding.viewPager.getCurrentItem() + 1;
                FragmentOnboardingBinding fragmentOnboardingBinding2 = pagerFragment.binding;
                if (fragmentOnboardingBinding2 == null) {
                    c_2.n1("binding");
                    throw null;
                }
                androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = fragmentOnboardingBinding2.viewPager.getAdapter();
                // lastIndex is the item count minus 1, or null when there is no adapter; with
                // three pages it is 2.
                Integer lastIndex = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
                FragmentOnboardingBinding fragmentOnboardingBinding3 = pagerFragment.binding;
                if (fragmentOnboardingBinding3 == null) {
                    c_2.n1("binding");
                    throw null;
                }
                // The target is passed unchanged. The check below stops further forward presses by
                // disabling the button.
                fragmentOnboardingBinding3.viewPager.setCurrentItem(currentItem, true);
                FragmentOnboardingBinding fragmentOnboardingBinding4 = pagerFragment.binding;
                if (fragmentOnboardingBinding4 == null) {
                    c_2.n1("binding");
                    throw null;
                }
                // No next page once the last one is reached
                fragmentOnboardingBinding4.nextButton.setEnabled(lastIndex == null || currentItem != lastIndex.intValue());
                break;
            default:
                OnBoardingPagerFragment previousFragment = this.fragment;
                c_2.J(previousFragment, "this$0");
                FragmentOnboardingBinding fragmentOnboardingBinding5 = previousFragment.binding;
                if (fragmentOnboardingBinding5 == null) {
                    c_2.n1("binding");
                    throw null;
                }
                // The target is clamped: on page 0 it stays 0.
                int previousItem = Math.max(fragmentOnboardingBinding5.viewPager.getCurrentItem() - 1, 0);
                FragmentOnboardingBinding fragmentOnboardingBinding6 = previousFragment.binding;
                if (fragmentOnboardingBinding6 == null) {
                    c_2.n1("binding");
                    throw null;
                }
                fragmentOnboardingBinding6.viewPager.setCurrentItem(previousItem, true);
                FragmentOnboardingBinding fragmentOnboardingBinding7 = previousFragment.binding;
                if (fragmentOnboardingBinding7 != null) {
                    // After moving back there is always a page ahead, so next is enabled in every
                    // case.
                    fragmentOnboardingBinding7.nextButton.setEnabled(true);
                    break;
                } else {
                    c_2.n1("binding");
                    throw null;
                }
        }
    }
}
