/*
 * Reacts to the drawer sheet's state changes for a BottomNavDrawerFragment in one of two modes
 * fixed at construction. Mode 0 keeps the fragment's back-press callback enabled only while the
 * sheet is not hidden. Any other mode stops the fragment's animator and resets its progress to
 * zero on every state change.
 */
package app.backup.jobs;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

import runtime.Intrinsics;

public final class DrawerStateHandler implements DrawerStateListener {
    public final int mode;
    public final com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment fragment;

    public DrawerStateHandler(com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        switch (mode) {
            case 0: {
                BottomNavDrawerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                OnBackPressedCallback onBackPressedCallback = fragment.onBackPressedCallback;
                // 5: the sheet is hidden
                onBackPressedCallback.setEnabled(newState != 5);
            }
            break;
            default: {
                BottomNavDrawerFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null animator is skipped, but setProgress(0) still runs, so progress resets
                // even when there is nothing to cancel.
                final ValueAnimator valueAnimator = fragment2.getAnimator();
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                fragment2.setProgress(0.0f);
            }
            break;
        }
    }
}
