package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.MainActivity;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Keeps the activity for update state callbacks; declares no methods of its own.
 */
public final class MainActivityRef implements InstallStateUpdatedListener {
   public final MainActivity activity;

   public MainActivityRef(MainActivity activity) {
      this.activity = activity;
   }
}
