/*
 * Fans a bottom sheet's callbacks out to two lists. On every slide it recolors each registered
 * fragment's status bar and divider. On every state change it passes the state to each
 * DrawerStateListener in list order. Both lists start empty and are filled from outside. The
 * actions field is the same list object as stateListeners, so adding through either name reaches
 * onStateChanged.
 */
package app.backup.jobs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.databinding.HomeBindingBase;
import app.settings.AppUtils;
import bottomsheet.BottomSheetCallback;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import runtime.Intrinsics;

import java.util.ArrayList;

public final class DrawerSlideCallback extends BottomSheetCallback {
    public final ArrayList stateListeners = new ArrayList();
    public final ArrayList slideEntries = new ArrayList();
    /**
     * The state listeners under the name MainActivity adds its own by.
     */
    public final ArrayList actions = stateListeners;

    @Override
    public final void onSlide(View bottomView, float slideOffset) {
        Log.d("SlideOffset", "onSlide: " + slideOffset);
        for (DrawerEntry slideEntry : (ArrayList<DrawerEntry>) this.slideEntries) {
            BottomNavDrawerFragment fragment = slideEntry.fragment;
            int statusBarColor = slideEntry.statusBarColor;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Maps slideOffset onto 0 to 1. Below -1 gives 0 and above 0.5 gives 1; in between it
            // rises linearly over that span of 1.5, so -1 gives 0, -0.25 gives 0.5 and 0.5 gives
            // 1.
            final float fraction = slideOffset < -1.0f ? 0.0f : slideOffset > 0.5f ? 1.0f : (1.0f - ((slideOffset - -1.0f) / 1.5f)) * 0.0f + (((slideOffset - -1.0f) / 1.5f) * 1.0f);

            fragment.requireActivity().getWindow().setStatusBarColor(AppUtils.interpolateColor(Color.TRANSPARENT, statusBarColor, fraction));
            HomeBindingBase homeBindingBase = fragment.binding;
            // The fragment's binding must be set before the sheet slides; otherwise this throws
            // for the uninitialized binding property.
            if (homeBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View divider = homeBindingBase.dividerView;
            // The same blended color is used as the divider's tint, so the divider fades in step
            // with the status bar.
            int interpolated = AppUtils.interpolateColor(Color.TRANSPARENT, statusBarColor, fraction);
            ColorStateList tintColor = ColorStateList.valueOf(interpolated);
            divider.setBackgroundTintList(tintColor);
        }
    }

    @Override
    public final void onStateChanged(View bottomView, int newState) {
        for (DrawerStateListener stateListener : (ArrayList<DrawerStateListener>) this.stateListeners) {
            stateListener.onStateChanged(bottomView, newState);
        }
    }
}
