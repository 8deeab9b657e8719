package app.settings.editor;

import app.prefs.PreferenceKey;

/**
 * These strings are the stored key names. Changing one leaves values saved under the old name
 * unread.
 */
public abstract class PreferenceKeys {
   public static final PreferenceKey onboarding = new PreferenceKey("pref_onboarding");
   public static final PreferenceKey firstTime = new PreferenceKey("first_time");
   public static final PreferenceKey defaultBackupCreated = new PreferenceKey("default_backup_created");
   public static final PreferenceKey uiMode = new PreferenceKey("ui_mode");
   public static final PreferenceKey sessionNumber = new PreferenceKey("session_number");
   public static final PreferenceKey balloonShown = new PreferenceKey("pref_balloon_shown");
   public static final PreferenceKey feedbackDialogShown = new PreferenceKey("feedback_dialog_shown");
   public static final PreferenceKey descriptionDialogShown = new PreferenceKey("description_dialog_shown");
   public static final PreferenceKey editingMode = new PreferenceKey("editing_mode");
}
