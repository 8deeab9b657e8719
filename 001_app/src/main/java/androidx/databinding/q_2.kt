/*
 * Runs the p_2 collection of flow c for d inside the coroutine context returned by b.k().
 */
package androidx.databinding

import androidx.lifecycle.b0_2
import jobs.Dispatching
import kotlinx.coroutines.flow.Flow

class q_2(private val b: b0_2, private val c: Flow<Any?>, private val d: r_2) {

    suspend fun invokeSuspend() {
        Dispatching.withContext(b.k()) {
            p_2(c, d).invokeSuspend()
        }
    }
}
