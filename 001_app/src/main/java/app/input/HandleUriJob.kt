/*
 * Holds one URI and, when run, hands it to source.handler.handleUri.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class HandleUriJob(
    val source: ExportFragment, val uri: Uri
) {
    suspend fun run(scope: CoroutineScope) {
        source.handler.handleUri(uri)
    }
}
