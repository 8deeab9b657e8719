/*
 * Deletes one setting by key through a root shell, ShellHelper or the content resolver, chosen by
 * editMode, then returns what fetch() gives after the change.
 */
package app.settings.edit

import android.net.Uri

import com.gardelia.settings.database.editor.data.model.Setting

import app.root.SuProcess
import app.shell.ShellHelper

/**
 * Closes and reopens the quoting around each apostrophe, so it's becomes 'it'\''s', which the
 * shell reads as one word.
 */
private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun SettingsSource.deleteSettingByKey(
    key: String
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            SuProcess
                .command("settings delete ${name()} ${shellQuote(key)}")
                .exec()
        }

        EditMode.SHIZUKU->{
            // runShellCommand takes no argument, so the command is handed to the ShellHelper
            // constructor on the line before.
            ShellHelper("settings delete ${name()} ${shellQuote(key)}")
            ShellHelper.runShellCommand()
        }

        else -> {
            application().contentResolver.delete(
                Uri.parse(uri()),
                "name = ?",
                arrayOf(key)
            )
        }
    }

    return fetch()
}
