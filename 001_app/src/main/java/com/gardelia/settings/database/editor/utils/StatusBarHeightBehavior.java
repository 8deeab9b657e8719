/*
 * CoordinatorLayout behavior that sets its child's height to the top inset of the system bars and
 * display cutout combined, so the child becomes a spacer as tall as that area, for example 63 px
 * for a 63 px top inset.
 */
package com.gardelia.settings.database.editor.utils;

import a9.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import m0.d2_2;

import y.b_2;

public final class StatusBarHeightBehavior extends b_2 {

    public StatusBarHeightBehavior(Context context, AttributeSet attrs) {
        c_2.J(context, "context");
        c_2.J(attrs, "attrs");
    }

    @Override
    public final d2_2 c(CoordinatorLayout coordinatorLayout, View child, d2_2 insets) {
        // The view takes the height of the top window inset
        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        layoutParams.height = statusBarHeight;
        child.requestLayout();
        // The insets are returned unchanged, so later views in the dispatch still receive them.
        return insets;
    }
}
