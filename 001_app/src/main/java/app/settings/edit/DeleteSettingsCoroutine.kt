/*
 * Deletes each setting in the list by its key, with one shell command or one resolver call per
 * item in list order. It then returns what fetch() reads back, and an empty list issues no deletes
 * and only refetches.
 */
package app.settings.edit

import android.net.Uri

import com.gardelia.settings.database.editor.data.model.Setting

import app.root.SuProcess
import app.shell.ShellHelper

private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun SettingsSource.deleteSettings(
    settingsList: List<Setting>
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            // Each setting gets its own su command, and shellQuote keeps a key that contains
            // spaces or quotes as a single argument.
            settingsList.forEach { setting ->
                SuProcess
                    .command("settings delete ${name()} ${shellQuote(setting.key)}")
                    .exec()
            }
        }
        EditMode.SHIZUKU -> {
            settingsList.forEach { setting ->
                ShellHelper("settings delete ${name()} ${shellQuote(setting.key)}")
                ShellHelper.runShellCommand()
            }
        }

        else -> {
            settingsList.forEach { setting ->
                application().contentResolver.delete(
                    Uri.parse(uri()),
                    "name = ?",
                    arrayOf(setting.key)
                )
            }
        }
    }
    return fetch()
}
