/*
 * Common base of the new, edit and delete setting events, each returning its table from table().
 */
package app.settings.editor;

import com.gardelia.settings.database.editor.utils.Tables;

public abstract class SettingEvent {
   public SettingEvent() {
   }

   public abstract Tables table();
}
