package app.settings.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import checks.Checks;

import java.util.ArrayList;

import app.onboarding.OnboardingFragment;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnboardingStepFragment;

/**
 * Kind 1 backs a fixed three-page onboarding pager with a Fragment array. Any other kind starts
 * with an empty ArrayList.
 */
public final class StateAdapter extends FragmentStateAdapter {
  public final int kind;
  public Object items;

  public StateAdapter(int kind, Fragment fragment) {
    super(fragment);
    this.kind = kind;
    switch(kind) {
      case 1:
          Checks.checkNotNullParameter(fragment, "fragment");
          this.items = new Fragment[]{new OnBoardingFragment(), new OnboardingFragment(), new OnboardingStepFragment()};
          break;
      default:
          Checks.checkNotNullParameter(fragment, "fragment");
          this.items = new ArrayList();
    }
  }

  @Override
  public final int getItemCount() {
    // The cast must match the constructor's choice: kind 0 holds an ArrayList, and the default
    // branch expects a Fragment array.
    switch(this.kind){
      case 0:
          return ((ArrayList) items).size();
      default:
         return((Fragment[]) items).length;
    }
  }

  @Override
  public final Fragment createFragment(int position) {
    switch(this.kind){
      case 0:
          // A new page each time: the pager asks again for a page it let go, which can't be added back.
          com.gardelia.settings.database.editor.view.ui.SettingsFragment page = new com.gardelia.settings.database.editor.view.ui.SettingsFragment();
          android.os.Bundle arguments = new android.os.Bundle();
          arguments.putString("arg_table", ((com.gardelia.settings.database.editor.utils.Tables) ((ArrayList) items).get(position)).name());
          page.setArguments(arguments);
          return page;
      default:
         return ((Fragment[]) items)[position];
    }
  }

  /** The table pages (kind 0), as DataBaseFragment builds them. */
  public StateAdapter(Fragment fragment) {
    this(0, fragment);
  }

  /**
   * Kind 0: one settings list per tab name, the table at the same position of TableConstants
   * (createFragment passes its name as arg_table), replacing the tables held so far.
   */
  public final void submitList(java.util.List names) {
    ArrayList tables = (ArrayList) this.items;
    tables.clear();
    for (int position = 0; position < names.size(); position++) {
      tables.add(app.editor.async.TableConstants.tables.get(position));
    }
    notifyDataSetChanged();
  }
}
