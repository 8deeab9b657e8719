/*
 * Three edit modes a settings source can hold; STANDARD is the default.
 */
package app.settings.edit;

public enum EditMode {
   ROOT,
   SHIZUKU,
   STANDARD
}
