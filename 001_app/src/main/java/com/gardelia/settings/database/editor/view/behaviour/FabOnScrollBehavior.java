/*
 * Coordinator layout behavior that collapses an extended floating action button while content
 * scrolls down and expands it while content scrolls up, responding only to nested scrolls it
 * accepts.
 */
package com.gardelia.settings.database.editor.view.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabOnScrollBehavior extends CoordinatorLayout.Behavior {
    public FabOnScrollBehavior(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The cast means this behavior only works when attached to an
        // ExtendedFloatingActionButton.
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) child;
        // Negative dy means upward scrolling (e.g. -12 extends), positive means downward (e.g. 12
        // shrinks), and 0 changes nothing.
        if(dyConsumed < 0) {
            fab.extend();
        } else if(dyConsumed > 0) {
            fab.shrink();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // only vertical nested scrolling
        return axes == 2;
    }
}
