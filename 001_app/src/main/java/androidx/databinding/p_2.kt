/*
 * Collects flow b with an o_2 in mode 0 that targets c.
 */
package androidx.databinding

import kotlinx.coroutines.flow.Flow

class p_2(private val b: Flow<Any?>, private val c: r_2) {

    suspend fun invokeSuspend() {
        b.collect(o_2(c, 0))
    }
}
