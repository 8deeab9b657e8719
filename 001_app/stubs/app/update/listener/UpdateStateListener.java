/*
 * Stand-in for the invented name `app.update.listener.UpdateStateListener`, under which the recovered code
 * implements Play In-App Update's InstallStateUpdatedListener (`onStateUpdate(InstallState)`). It is that
 * interface.
 */
package app.update.listener;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface UpdateStateListener extends InstallStateUpdatedListener {
}
