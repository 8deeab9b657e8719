/*
 * Reports a setting and its list position to the adapter's onSettingClick function when the row is
 * clicked.
 */
package app.settings.ui;

import adapter.SettingAdapter;

import android.view.View;

import checks.Checks;

import com.gardelia.settings.database.editor.data.model.Setting;

public final class SettingClickListener implements View.OnClickListener {
  public final SettingAdapter adapter;
  public final Setting setting;
  public final int position;

  public SettingClickListener(SettingAdapter adapter, Setting setting, int position) {
    this.adapter = adapter;
    this.setting = setting;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    SettingAdapter adapter = this.adapter;
    Checks.checkNotNullParameter(adapter, "this$0");
    Setting setting = this.setting;
    Checks.checkNotNullParameter(setting, "$setting");
    // The position was fixed when the listener was built, not read at click time. It is boxed to
    // an Integer for the two-argument function.
    Integer boxedPosition = this.position;
    adapter.onSettingClick.invoke(setting, boxedPosition);
  }
}
