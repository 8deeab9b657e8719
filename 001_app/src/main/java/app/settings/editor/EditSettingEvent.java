/*
 * Event carrying an edited setting and its table; both are non-null and form its identity in
 * equals, hashCode and toString.
 */
package app.settings.editor;

import checks.Intrinsics;
import com.gardelia.settings.database.editor.data.model.Setting;
import com.gardelia.settings.database.editor.utils.Tables;

public final class EditSettingEvent extends SettingEvent {
   public final Setting setting;
   public final Tables table;

   public EditSettingEvent(Setting setting, Tables table) {
      // A null setting or table fails here instead of later, in hashCode or toString.
      Intrinsics.checkNotNullParameter(setting, "setting");
      Intrinsics.checkNotNullParameter(table, "table");
      this.setting = setting;
      this.table = table;
   }

   @Override
   public final Tables table() {
      return this.table;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditSettingEvent)) {
         return false;
      } else {
         EditSettingEvent event = (EditSettingEvent)other;
         if (!Intrinsics.areEqual(this.setting, event.setting)) {
            return false;
         } else {
            // Table equality is by reference, checked once the settings are equal.
            return this.table == event.table;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Formula setting*31 + table, so equal events hash alike.
      return this.setting.hashCode() * 31 + this.table.hashCode();
   }

   @Override
   public final String toString() {
      return "EditSettingEvent(setting=" + this.setting + ", table=" + this.table + ')';
   }
}
