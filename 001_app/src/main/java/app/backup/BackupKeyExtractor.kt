/*
 * Function object that returns only the lists property of the LoadedData it is given.
 */
package app.backup

import app.settings.editor.LoadedData

object BackupKeyExtractor : (LoadedData) -> Any? {

    override fun invoke(loaded: LoadedData): Any? {
        return loaded.lists
    }
}
