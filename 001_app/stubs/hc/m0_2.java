/*
 * Stand-in for the obfuscated name `hc.m0_2`, under which the recovered code reads kotlinx.coroutines'
 * Dispatchers: `b` is Dispatchers.IO, `a` Dispatchers.Default.
 */
package hc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private m0_2() {
    }
}
