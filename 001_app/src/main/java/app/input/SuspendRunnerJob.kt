/*
 * Returns whatever source.handler.fetch yields, suspending until the fetch completes.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

class SuspendRunnerJob(val source: ExportFragment) {
    suspend fun run(scope: CoroutineScope): Any? {
        return source.handler.fetch()
    }
}
