package app.clipboard.ui

import com.gardelia.settings.database.editor.data.model.Setting

/** Splits a line at the first "=" or ":" into key and value. */
fun splitLine(line: String) = line.split("=", ":", limit = 2)

/**
 * A line with neither "=" nor ":" splits into one piece and fails this check.
 */
fun isPair(pair: List<String>) = pair.size == 2

fun toSetting(pair: List<String>) = Setting(pair[0].trim(), pair[1].trim())

fun hasKey(setting: Setting) = setting.key.isNotBlank()

/**
 * The settings in a clipboard text: one `key=value` (or `key:value`) per line, keys and values
 * trimmed; lines without a separator or with a blank key are dropped, and repeated lines count once.
 */
fun parseSettings(text: String): Set<Setting> =
    text.lines().map(::splitLine).filter(::isPair).map(::toSetting).filter(::hasKey).toSet()
