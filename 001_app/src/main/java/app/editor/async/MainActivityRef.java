package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.MainActivity;

import app.update.listener.UpdateStateListener;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Keeps the activity for update state callbacks: a download that finishes while the screen is
 * started shows the update snackbar.
 */
public final class MainActivityRef implements UpdateStateListener {
   public final MainActivity activity;

   public MainActivityRef(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
         this.activity.showUpdateSnackbar();
      }
   }
}
