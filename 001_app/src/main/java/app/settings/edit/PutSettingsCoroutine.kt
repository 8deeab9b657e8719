/*
 * Writes many settings at once. The shell modes run one settings put per item, while the resolver
 * path builds every row first and sends them all in a single bulkInsert. The list that fetch()
 * reads back is returned in every mode.
 */
package app.settings.edit

import android.content.ContentValues
import android.net.Uri

import com.gardelia.settings.database.editor.data.model.Setting

import app.root.SuProcess
import app.shell.ShellHelper

private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun SettingsSource.putSettings(
    settingsList: List<Setting>
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            settingsList.forEach { setting ->
                SuProcess
                    .command("settings put ${name()} ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
                    .exec()
            }
        }

        EditMode.SHIZUKU->{
            settingsList.forEach { setting ->
                ShellHelper("settings put ${name()} ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
                ShellHelper.runShellCommand()
            }
        }

        else -> {
            // The list is sized to settingsList, so adding rows never grows it, and three settings
            // give three ContentValues.
            val batch = ArrayList<ContentValues>(settingsList.size)
            settingsList.forEach { setting ->
                batch += ContentValues(2).apply {
                    put("name", setting.key)
                    put("value", setting.value)
                }
            }
            // bulkInsert takes an array, so the batch is converted once after all rows are built,
            // and an empty list gives an empty array.
            application()
                .contentResolver
                .bulkInsert(Uri.parse(uri()), batch.toTypedArray())
        }
    }

    return fetch()
}
