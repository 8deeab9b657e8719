/*
 * Settings operations plus a table name, the application, a content URI and a mutable edit mode.
 */
package app.settings.edit;

import android.app.Application;

public interface SettingsSource extends SettingsOperations {
   String getName();

   Application getApplication();

   String getUri();

   EditMode getEditMode();

   void setEditMode(EditMode editMode);
}
