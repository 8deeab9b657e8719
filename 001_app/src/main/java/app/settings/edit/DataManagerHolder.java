package app.settings.edit;

import app.settings.editor.SettingsViewModel;

/**
 * Holds one SettingsViewModel reference that is never reassigned.
 */
public final class DataManagerHolder {
   public final SettingsViewModel dataManager;

   public DataManagerHolder(SettingsViewModel dataManager) {
      super();
      this.dataManager = dataManager;
   }
}
