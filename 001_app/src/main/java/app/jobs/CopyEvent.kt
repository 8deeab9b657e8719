package app.jobs

/**
 * The event CopySettingJob sends once "key=value" is on the clipboard; the details screen shows the "copied"
 * bulletin for it.
 */
object CopyEvent : UiAction
