/*
 * Hides sheetView with GONE (8) when the reported state is 5, and makes it VISIBLE (0) for every
 * other state.
 */
package app.backup.jobs;

import android.view.View;

public final class SheetStateCallback implements DrawerStateListener {
    public final View sheetView;

    public SheetStateCallback(View sheetView) {
        this.sheetView = sheetView;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        this.sheetView.setVisibility(i == 5 ? 8 : 0);
    }
}
