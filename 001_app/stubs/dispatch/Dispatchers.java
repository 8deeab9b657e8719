/*
 * Stand-in for the invented name `dispatch.Dispatchers`, under which the recovered code reads kotlinx.coroutines'
 * Dispatchers.Main (`main`).
 */
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {
    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
