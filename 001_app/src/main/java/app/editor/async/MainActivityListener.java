/*
 * Receives three kinds of events for the main screen: activity results, window insets and toolbar
 * menu clicks. onApplyWindowInsets stores the system-bar and cutout insets on the activity. The
 * success bulletins from onActivityResult read that stored value for their top offset, so they
 * rely on an insets pass having run first, and fall back to 0 otherwise. onActivityResult chooses
 * its work by result code, and onMenuItemClick handles the backup and feedback items.
 */
package app.editor.async;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;
import com.gardelia.settings.database.editor.view.ui.MainActivity;
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment;
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel;

import app.bulletin.Bulletin;
import app.bulletin.IconTextBulletin;
import app.databinding.ActivityMainBinding;
import app.settings.AppUtils;

public final class MainActivityListener implements ActivityResultCallback, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener {
   public final MainActivity activity;

   public MainActivityListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object output) {
      ActivityResult result = (ActivityResult)output;
      int initialValue = MainActivity.INITIAL_VALUE;
      MainActivity activity = this.activity;
      int resultCode = result.getResultCode();
      int defaultTop = 0;
      // Each known result code has its own branch: 2417 restores the bottom bar, 4578 and 6147
      // show a success bulletin, 9578 saves an edited setting, and 9784 opens the requirements
      // center. Any other code does nothing.
      if(resultCode != 2417) {
         if(resultCode != 4578) {
            if(resultCode != 6147) {
               Intent data = result.getData();
               if(resultCode != 9578) {
                  if(resultCode == 9784) {
                     // If there is no data or no help extra, the requirements center gets -1.
                     activity.showRequirementsCenter(data != null?data.getIntExtra("resultCodeRequestHelpExtra", -1):-1);
                  }
               } else {
                  Setting setting;
                  if(data != null) {
                     // The extra can be absent even when data exists, so the null check below
                     // covers both cases.
                     setting = (Setting)data.getParcelableExtra("extra_setting");
                  } else {
                     setting = null;
                  }

                  if(setting != null) {
                     MainViewModel model = activity.getViewModel();
                     // The setting is saved into whichever table is current when the result
                     // arrives.
                     model.saveSetting2(setting, (Tables)model.tableState.getValue());
                  }

                  // The follow-up rating action runs in the activity's lifecycle scope whether or
                  // not a setting was returned.
                  com.bumptech.glide.d_2.x(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new MainRateAfterEditAction(activity, null), 3);
               }
            } else {
               ActivityMainBinding binding = activity.binding;
               CoordinatorLayout container = binding.mainContainer;
               String message = activity.getString(R.string.description_sent_message);
               Context context = container.getContext();
               IconTextBulletin bulletinLayout = new IconTextBulletin(context);
               bulletinLayout.setAnimation(R.drawable.avd_success);
               Context iconContext = container.getContext();
               bulletinLayout.setIconColor(AppUtils.getThemeColor(iconContext, R.attr.colorOnTertiary));
               bulletinLayout.getTextView().setText(message);
               Bulletin bulletin = new Bulletin(container, bulletinLayout, 2500L);
               Insets insets = activity.windowInsets;
               // Falls back to 0 if onApplyWindowInsets has not yet stored any insets.
               int top = insets != null ? insets.top : defaultTop;
               // Places the bulletin 8 dp below the top inset. For example, a top inset of 80 px
               // on a screen where 8 dp is 24 px gives an offset of 104.
               bulletin.show(AppUtils.dpToPxSystem(8) + top, true);
            }
         } else {
            ActivityMainBinding binding = activity.binding;
            CoordinatorLayout container = binding.mainContainer;
            String message = activity.getString(R.string.feedback_sent_message);
            Context context = container.getContext();
            IconTextBulletin bulletinLayout = new IconTextBulletin(context);
            bulletinLayout.setAnimation(R.drawable.avd_success);
            Context iconContext = container.getContext();
            bulletinLayout.setIconColor(AppUtils.getThemeColor(iconContext, R.attr.colorOnTertiary));
            bulletinLayout.getTextView().setText(message);
            Bulletin bulletin = new Bulletin(container, bulletinLayout, 2500L);
            Insets insets = activity.windowInsets;
            int top = insets != null ? insets.top : defaultTop;
            bulletin.show(AppUtils.dpToPxSystem(8) + top, true);
         }
      } else {
         ActivityMainBinding binding = activity.binding;
         BottomAppBar bottomBar = binding.bottomBar;
         bottomBar.setVisibility(View.VISIBLE);
         // The bar is made visible before the slide-up so that the animation is not run on a
         // hidden view.
         bottomBar.getBehavior().slideUp(bottomBar);
         // The floating button stays hidden for the Android properties, Java properties and Linux
         // environment tables. It is shown for every other table.
         if(activity.getViewModel().tableState.getValue() != Tables.ANDROID_PROPERTIES && activity.getViewModel().tableState.getValue() != Tables.JAVA_PROPERTIES && activity.getViewModel().tableState.getValue() != Tables.LINUX_ENVIRONMENT) {
            binding.fab.show();
         }

         com.bumptech.glide.d_2.x(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new MainRateAfterSearchAction(activity, null), 3);
      }

   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int initialValue = MainActivity.INITIAL_VALUE;
      MainActivity activity = this.activity;
      // system bars together with the display cutout
      Insets cutoutInsets = insets.getInsets(135);
      // Stored for later bulletin placement. A new value replaces the old one on each insets pass.
      activity.windowInsets = cutoutInsets;
      // Returns the insets unchanged, so child views still receive them.
      return insets;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int initialValue = MainActivity.INITIAL_VALUE;
      MainActivity activity = this.activity;
      int itemId = item.getItemId();
      boolean handled = true;
      // Only the backup and feedback items are handled, so this returns true for them and false
      // for any other item.
      if(itemId != R.id.action_backup) {
         if(itemId != R.id.action_feedback) {
            handled = false;
         } else {
            // The email type and chooser let the user pick any app that accepts the SEND intent,
            // with the recipient, subject and body already filled in.
            Intent intent = (new Intent("android.intent.action.SEND")).setType("text/email");
            String[] recipients = new String[]{activity.getString(R.string.support_email)};
            Intent emailIntent = intent.putExtra("android.intent.extra.EMAIL", recipients).putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.feedback_subject)).putExtra("android.intent.extra.TEXT", activity.getString(R.string.feedback_prefix));
            activity.startActivity(Intent.createChooser(emailIntent, "Choose your preferred email app to contact us:"));
         }
      } else {
         BottomNavDrawerFragment drawer = (BottomNavDrawerFragment)activity.getBottomNavDrawer();
         // Drawer mode 2 takes priority over the sheet state and is left first.
         if(drawer.getMode() == 2) {
            drawer.exitMode();
         } else if(drawer.getBehavior().getState() == 5) {
            // A drawer in state 5 is moved to state 6. States 6, 3 and 4 close the drawer, and any
            // other state leaves it unchanged.
            drawer.getBehavior().setState(6);
         } else if(drawer.getBehavior().getState() == 5 || drawer.getBehavior().getState() == 6 || drawer.getBehavior().getState() == 3 || drawer.getBehavior().getState() == 4) {
            drawer.close();
         }
      }

      return handled;
   }
}
