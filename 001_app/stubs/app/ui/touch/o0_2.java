/*
 * Stand-in for the obfuscated name `app.ui.touch.o0_2`, recyclerview's LinearSmoothScroller: its real
 * callbacks call the names the subclasses override (e = getHorizontalSnapPreference,
 * f = getVerticalSnapPreference), whose defaults hand on to the library's.
 */
package app.ui.touch;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class o0_2 extends LinearSmoothScroller {
    public o0_2(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return e();
    }

    public int e() {
        return super.getHorizontalSnapPreference();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return f();
    }

    public int f() {
        return super.getVerticalSnapPreference();
    }
}
