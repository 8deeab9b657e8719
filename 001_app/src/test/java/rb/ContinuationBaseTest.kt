/*
 * Checks that a hand-written suspend state machine continues on the thread that launched it.
 * AfterIo passes the onIo block, which records its thread, to d_2.K in step 0, then records the
 * thread again after it resumes. The test starts the machine inside runBlocking and expects two
 * entries: the first from another thread, the second from the test's thread.
 */
package rb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The base of the recovered state machines: after withContext(Dispatchers.IO) a machine runs on its caller's thread again. */
class ContinuationBaseTest {
    /** A machine in the recovered form: label 0 hands a block to withContext(IO) (`d_2.K`), label 1 records its thread. */
    private class AfterIo(val threads: MutableList<Thread>, completion: pb.e_2?) : i_2(2, completion), yb.p_2 {
        @JvmField
        var label = 0

        override fun create(value: Any?, completion: pb.e_2): pb.e_2 = AfterIo(threads, completion)

        override fun invoke(scope: Any?, continuation: Any?): Any? =
            (create(scope, continuation as pb.e_2) as AfterIo).invokeSuspend(mb.j_2.a)

        override fun invokeSuspend(result: Any?): Any? {
            if (label == 0) {
                n9.g_2.G(result)
                label = 1
                val onIo: suspend CoroutineScope.() -> Unit = { threads += Thread.currentThread() }
                @Suppress("UNCHECKED_CAST")
                if (com.bumptech.glide.d_2.K(this, hc.m0_2.b, onIo as Function2<Any?, Any?, Any?>) === qb.a_2.COROUTINE_SUSPENDED) {
                    return qb.a_2.COROUTINE_SUSPENDED
                }
            } else {
                n9.g_2.G(result)
            }
            threads += Thread.currentThread()
            return mb.j_2.a
        }
    }

    @Test
    fun codeAfterIoRunsOnTheLaunchingThread() {
        val threads = mutableListOf<Thread>()
        runBlocking { com.bumptech.glide.d_2.x(this, null, 0, AfterIo(threads, null), 3) }
        // Exactly two entries: one from onIo and one from the step after resuming.
        assertEquals(2, threads.size)
        assertNotEquals(Thread.currentThread(), threads[0])
        assertEquals(Thread.currentThread(), threads[1])
    }
}
