/*
 * Stand-in for the obfuscated name `mc.q_2`, under which the recovered code reads kotlinx.coroutines' main
 * dispatcher: `a` is Dispatchers.Main.
 */
package mc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private q_2() {
    }
}
