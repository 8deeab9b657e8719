package com.gardelia.settings.database.editor.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;


public final class StatusBarHeightBehavior extends CoordinatorLayout.Behavior<View> {

    public StatusBarHeightBehavior(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat insets) {
        // The view takes the height of the top window inset
        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
        // The child must already have layout params, because the height is written straight into
        // them.
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        layoutParams.height = statusBarHeight;
        // Changing the height field alone does not remeasure the view, so a layout pass is
        // requested.
        child.requestLayout();
        // The insets are returned unchanged, and nothing is consumed here.
        return insets;
    }
}
