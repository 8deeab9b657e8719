/*
 * Returns a new Handler bound to the main looper on every call.
 */
package balloon

import android.os.Handler
import android.os.Looper

public object MainHandlerProvider : () -> Handler {
    override operator fun invoke(): Handler = Handler(Looper.getMainLooper())
}
