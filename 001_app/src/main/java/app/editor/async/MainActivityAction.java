/*
 * Runs one of several main-screen actions picked by `kind`: finishing a downloaded app update,
 * opening the requirements center with a given argument, or showing a bulletin with a Help button.
 * The two bulletin kinds, 2 and 4, pass a new MainActivityAction to that button with a follow-up
 * kind. Kind 2 chains to 3, and kind 4 chains to 5, which the default branch handles. So a tap on
 * Help comes back into this class and opens the requirements center with 1 or 3.
 */
package app.editor.async;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.MainActivity;

import app.bulletin.AvdMultilineButtonBulletin;
import app.bulletin.Bulletin;
import app.databinding.ActivityMainBinding;
import app.settings.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Both fields are fixed at construction, so one instance always performs the same action on every
 * run.
 */
public final class MainActivityAction implements Runnable {
   public final int kind;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      MainActivity activity = this.activity;
      // Any kind outside 0 to 4, including the 5 that case 4 chains to, takes the default branch.
      switch(kind) {
      case 0: {
         int initialValue = MainActivity.INITIAL_VALUE;
         // asks the update service to complete the downloaded update
         AppUpdateManager updateManager = activity.appUpdateManager;
         updateManager.completeUpdate();
         return;
      }
      case 1: {
         int initialValue = MainActivity.INITIAL_VALUE;
         // Opens the requirements center with -1, a different argument from the follow-ups for
         // kinds 3 and 5.
         activity.showRequirementsCenter(-1);
         return;
      }
      case 2: {
         ActivityMainBinding binding = activity.binding;
         CoordinatorLayout container = binding.mainContainer;
         String message = activity.getString(R.string.requirements_write_secure_provider_perm);
         String actionText = activity.getString(R.string.help);
         // Kind 3 makes the Help button open the requirements center with 1.
         MainActivityAction action = new MainActivityAction(activity, 3);
         Context context = container.getContext();
         AvdMultilineButtonBulletin bulletinLayout = new AvdMultilineButtonBulletin(context);
         bulletinLayout.setAnimation(0);
         Context iconContext = container.getContext();
         bulletinLayout.setAVDColorFilter(AppUtils.getThemeColor(iconContext, R.attr.colorOnTertiary));
         bulletinLayout.setText(message);
         bulletinLayout.setActionText(actionText);
         bulletinLayout.setAction(action);
         // The bulletin is attached to the main coordinator container, so it is laid out against
         // that container's height.
         Bulletin bulletin = new Bulletin(container, bulletinLayout, -1L);
         ActivityMainBinding heightBinding = activity.binding;
         int height = heightBinding.mainContainer.getHeight();
         ActivityMainBinding fabBinding = activity.binding;
         // The offset is the distance from the floating button's top edge to the container's
         // bottom, so the bulletin sits just above the button. For example, a height of 2000 and a
         // button at y 1800 give an offset of 200.
         bulletin.show(height - (int)fabBinding.fab.getY(), false);
         return;
      }
      case 3: {
         int initialValue = MainActivity.INITIAL_VALUE;
         activity.showRequirementsCenter(1);
         return;
      }
      case 4: {
         ActivityMainBinding binding = activity.binding;
         CoordinatorLayout container = binding.mainContainer;
         String message = activity.getString(R.string.warning_provider_out_of_date);
         String actionText = activity.getString(R.string.help);
         // Kind 5 falls to the default branch, which opens the requirements center with 3.
         MainActivityAction action = new MainActivityAction(activity, 5);
         Context context = container.getContext();
         AvdMultilineButtonBulletin bulletinLayout = new AvdMultilineButtonBulletin(context);
         bulletinLayout.setAnimation(0);
         Context iconContext = container.getContext();
         bulletinLayout.setAVDColorFilter(AppUtils.getThemeColor(iconContext, R.attr.colorOnTertiary));
         bulletinLayout.setText(message);
         bulletinLayout.setActionText(actionText);
         bulletinLayout.setAction(action);
         Bulletin bulletin = new Bulletin(container, bulletinLayout, -1L);
         ActivityMainBinding heightBinding = activity.binding;
         int height = heightBinding.mainContainer.getHeight();
         ActivityMainBinding fabBinding = activity.binding;
         bulletin.show(height - (int)fabBinding.fab.getY(), false);
         return;
      }
      default: {
         int initialValue = MainActivity.INITIAL_VALUE;
         // Reached for kind 5 from the case 4 bulletin's Help button.
         activity.showRequirementsCenter(3);
         return;
      }
      }

   }
}
