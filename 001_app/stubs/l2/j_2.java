/*
 * Stand-in for the obfuscated name `l2.j_2`, viewpager2's ViewPager2.OnPageChangeCallback: its real callbacks
 * call the names the subclasses override (a = onPageScrollStateChanged, b = onPageScrolled,
 * c = onPageSelected), whose defaults hand on to the library's.
 */
package l2;

import androidx.viewpager2.widget.ViewPager2;

public abstract class j_2 extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    public void a(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }

    public void c(int position) {
        super.onPageSelected(position);
    }
}
