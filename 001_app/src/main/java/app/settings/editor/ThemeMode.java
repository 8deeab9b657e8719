/*
 * Theme choices; SaveDarkModePreference stores the constant's name under uiMode.
 */
package app.settings.editor;

public enum ThemeMode {
   LIGHT,
   DARK,
   SYSTEM_DEFAULT,
   AUTO_BATTERY;
}
