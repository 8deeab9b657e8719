/*
 * Receives each new bottom sheet state; DrawerSlideCallback forwards each state to every
 * registered listener.
 */
package app.backup.jobs;

import android.view.View;

public interface DrawerStateListener {
    void onStateChanged(View bottomSheet, int newState);
}
