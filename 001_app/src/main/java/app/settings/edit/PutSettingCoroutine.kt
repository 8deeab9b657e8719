/*
 * Writes one key/value setting through root, ShellHelper or a content-resolver insert, depending
 * on editMode. It then logs the edit to CrashReporter and returns the list that fetch() reads.
 * Both shell paths quote key and value separately, so a value such as a b reaches settings as one
 * argument.
 */
package app.settings.edit

import android.content.ContentValues
import android.net.Uri

import com.gardelia.settings.database.editor.data.model.Setting

import app.crash.CrashReporter
import app.root.SuProcess
import app.shell.ShellHelper

private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun SettingsSource.putSetting(
    setting: Setting
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            SuProcess
                .command("settings put ${name()} ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
                .exec()
        }

        EditMode.SHIZUKU->{
            ShellHelper("settings put ${name()} ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
            ShellHelper.runShellCommand()
        }

        else -> {
            // The capacity of 2 fits the name and value columns, the same pair that the shell
            // paths pass.
            val values = ContentValues(2).apply {
                put("name", setting.key)
                put("value", setting.value)
            }
            application()
                .contentResolver
                .insert(Uri.parse(uri()), values)
        }
    }

    CrashReporter.getInstance().log("AndroidSettingsRepo: edit function : the setting has been successfully added")
    return fetch()
}
