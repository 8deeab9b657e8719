package app.credentials.callbacks

import android.os.CancellationSignal

/**
 * Cancels the signal when invoked with a cancellation cause.
 */
class CancellationSignalHandler(val signal: CancellationSignal) : (Throwable) -> Unit {
    /**
     * The cause is ignored, so any throwable, including a normal cancellation, cancels the signal.
     */
    override fun invoke(p1: Throwable) {
        signal.cancel()
    }
}
