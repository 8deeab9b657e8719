/*
 * Forwards ViewPager2 page events to an InkPageIndicator, mirroring the page index and scroll
 * offset when rtl is set. A selection goes through setSelectedPage only once the indicator is
 * attached; before that it just refreshes the indicator's state.
 */
package app.bulletin;

import androidx.viewpager2.widget.ViewPager2;

import com.gardelia.settings.database.editor.view.widget.InkPageIndicator;

public final class InkPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final boolean rtl;
    public final InkPageIndicator indicator;

    public InkPageChangeListener(InkPageIndicator inkPageIndicator, boolean rtl) {
        this.indicator = inkPageIndicator;
        this.rtl = rtl;
    }

    @Override
    public final void onPageSelected(int i) {
        if (rtl) {
            // Mirrors the index: with 5 pages, page 0 maps to 4 and page 4 maps to 0.
            i = (indicator.pageCount - 1) - i;
        }
        if (indicator.isAttached) {
            InkPageIndicator.setSelectedPage(indicator, i);
        } else {
            indicator.updateState();
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        if (rtl) {
            i = (indicator.pageCount - 1) - i;
            f *= -1.0f;
        }
        InkPageIndicator inkPageIndicator = indicator;
        if (inkPageIndicator.isAttached) {
            int activePage = inkPageIndicator.isAnimating ? inkPageIndicator.previousPage : inkPageIndicator.currentPage;
            // When the scrolled page differs from the active one (the previous page while
            // animating), the offset is measured from the other side. For example f 0.25 becomes
            // 0.75, and f 0 becomes 1.0 paired with the lower of the two pages.
            if (activePage != i) {
                float reversedOffset = 1.0f - f;
                i = (reversedOffset == 1.0f) ? Math.min(activePage, i) : i;
                f = reversedOffset;
            }
            inkPageIndicator.setPageOffset(i, f);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

}
