/*
 * Passes one key and value to resetprop when editMode is ROOT and returns a new ArrayList of
 * fetch(). Other modes return properties as it is, without refetching.
 */
package app.settings.edit

import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo

import app.root.SuProcess

private fun shellQuote(arg: String): String = "'" + arg.replace("'", "'\\''") + "'"

suspend fun AndroidPropertiesRepo.resetProp(
    setting: Setting
): List<Setting> {

    when (editMode) {
        EditMode.ROOT -> {
            // Key and value are quoted separately, so resetprop receives exactly two arguments.
            SuProcess
                .command("resetprop ${shellQuote(setting.key)} ${shellQuote(setting.value)}")
                .exec()
        }

        // Properties can only be changed with root
        else -> return properties
    }

    return ArrayList(fetch())
}
