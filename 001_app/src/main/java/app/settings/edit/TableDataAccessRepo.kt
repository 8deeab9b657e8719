package app.settings.edit

/**
 * The name the repositories map gives a table's source: the operations every source supports.
 */
typealias TableDataAccessRepo = SettingsOperations
