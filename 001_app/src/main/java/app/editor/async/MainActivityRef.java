package app.editor.async;

import com.gardelia.settings.database.editor.view.ui.MainActivity;

import app.update.listener.UpdateStateListener;

/**
 * Keeps the activity for update state callbacks; declares no methods of its own.
 */
public final class MainActivityRef implements UpdateStateListener {
   public final MainActivity activity;

   public MainActivityRef(MainActivity activity) {
      this.activity = activity;
   }
}
