/*
 * Shared DataStore preference keys used by the edit steps in this package; each key is one static
 * instance, created once with the class.
 */
package app.settings.editor;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
   public static final Preferences.Key onboarding = new Preferences.Key("pref_onboarding");
   public static final Preferences.Key firstTime = new Preferences.Key("first_time");
   public static final Preferences.Key defaultBackupCreated = new Preferences.Key("default_backup_created");
   public static final Preferences.Key uiMode = new Preferences.Key("ui_mode");
   /**
    * Holds an Integer that IncrementSessionCount raises by one per call.
    */
   public static final Preferences.Key sessionNumber = new Preferences.Key("session_number");
   /**
    * SetSessionNumber writes an Integer under this key.
    */
   public static final Preferences.Key balloonShown = new Preferences.Key("pref_balloon_shown");
   public static final Preferences.Key feedbackDialogShown = new Preferences.Key("feedback_dialog_shown");
   public static final Preferences.Key descriptionDialogShown = new Preferences.Key("description_dialog_shown");
   public static final Preferences.Key editingMode = new Preferences.Key("editing_mode");
}
