/*
 * Pairs a drawer fragment with the status bar color that DrawerSlideCallback fades toward as the
 * sheet slides.
 */
package app.backup.jobs;

import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

public final class DrawerEntry {
    public final BottomNavDrawerFragment fragment;
    public final int statusBarColor;

    public DrawerEntry(BottomNavDrawerFragment fragment, int statusBarColor) {
        this.fragment = fragment;
        this.statusBarColor = statusBarColor;
    }
}
