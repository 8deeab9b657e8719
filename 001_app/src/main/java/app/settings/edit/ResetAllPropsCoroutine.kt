/*
 * In root mode, passes every listed key and value pair to resetprop, then returns a new copy of
 * fetch(). In any other mode nothing runs and the existing properties list is returned.
 */
package app.settings.edit

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo

import app.root.SuProcess

private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun AndroidPropertiesRepo.resetAllProps(
    settingsList: List<Setting>
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            settingsList.forEach { setting ->
                SuProcess
                    .command("resetprop ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
                    .exec()
            }
        }

        // Properties can only be changed with root; hand back the current list unchanged
        else -> return properties
    }

    return ArrayList(fetch())
}
