/*
 * Stand-in for the invented name `coroutines.AppDispatchers`, under which the recovered code reads kotlinx.coroutines'
 * Dispatchers.IO (`background`).
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
