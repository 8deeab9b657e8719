/*
 * Handles two main-screen clicks chosen by `kind`. Kind 0 either opens the backup-name dialog,
 * when the bottom drawer is not in behavior state 5, or starts the setting details screen for a
 * new entry in the current table. Every other kind opens the preference fragment over the activity
 * content, at most once at a time.
 */
package app.editor.async;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardelia.settings.database.editor.utils.Tables;
import com.gardelia.settings.database.editor.view.ui.MainActivity;
import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;

import app.settings.CreateBackupDialogFragment;
import app.transition.ActivityOptionsFactory;

public final class MainActivityClickListener implements View.OnClickListener {
   public final int kind;
   public final MainActivity activity;

   public MainActivityClickListener(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      MainActivity activity = this.activity;
      switch(kind) {
      case 0: {
         int initialValue = MainActivity.INITIAL_VALUE;
         // The drawer's behavior state chooses the action: any state other than 5 means the click
         // names a backup, and only state 5 creates a setting.
         if(((BottomNavDrawerFragment)activity.getBottomNavDrawer()).getBehavior().getState() != 5) {
            Fragment drawer = (BottomNavDrawerFragment)activity.getBottomNavDrawer();
            FragmentActivity hostActivity = drawer.requireActivity();
            (new CreateBackupDialogFragment()).show(hostActivity.getSupportFragmentManager(), "backup_name_dialog");
         } else {
            Tables table = (Tables)activity.getViewModel().tableState.getValue();
            // A null setting with click source "none" asks the details screen for an empty entry,
            // tied to the table that the view model currently selects.
            Intent intent = (new Intent(activity, SettingDetailsActivity.class)).putExtra("extra_setting", (Parcelable)null).putExtra("extra_table", (java.io.Serializable)table).putExtra("extra_click_source", "none");
            ActivityOptionsCompat options = ActivityOptionsFactory.create(activity);
            // The result comes back through the activity's search launcher, so it reaches the same
            // result callback that handles searches.
            activity.searchLauncher.launch(intent, options);
         }
         return;
      }
      default: {
         int initialValue = MainActivity.INITIAL_VALUE;
         // The tag lookup stops repeated clicks from stacking several preference fragments.
         if((PreferenceFragment)activity.getSupportFragmentManager().findFragmentByTag("PreferenceDialog") == null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(android.R.id.content, new PreferenceFragment(), "PreferenceDialog");
            // Adding to the back stack lets Back remove the fragment and show the main content
            // again.
            transaction.addToBackStack(null);
            transaction.commit();
         }
         return;
      }
      }

   }
}
