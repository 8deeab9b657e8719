/*
 * Runs MainActivityAction kind 3 on the IO dispatcher, and the caller suspends until run()
 * returns.
 */
package app.editor.async

import com.gardelia.settings.database.editor.view.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.mainStartupCoroutine() {
    val action = MainActivityAction(this, 3)
    withContext(Dispatchers.IO) {
        action.run()
    }
}
