/*
 * Wraps one URI and input event and, when run, passes both to source.handler.handleInputEvent.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class HandleInputEventJob(
    val source: ExportFragment,
    val uri: Uri, val event: InputEvent
) {
    suspend fun run(scope: CoroutineScope) {
        source.handler.handleInputEvent(uri, event)
    }
}
