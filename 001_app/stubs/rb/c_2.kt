/*
 * Stand-in for the obfuscated name `rb.c_2`, kotlin's ContinuationImpl: the base of the recovered code's coroutine
 * state machines (`rb/i_2.kt`, the project's copy of SuspendLambda, extends it). Kotlin code can't extend the
 * standard library's continuation classes (they are internal to kotlin), so this base does their work: a resume
 * runs the machine's `invokeSuspend` with the result as the library passes it (a value, or kotlin's failure box)
 * and, once that returns something other than the suspension marker or throws, resumes the completion with it.
 * The coroutine library resumes a continuation that isn't the standard library's without dispatching it, so a
 * resume first goes to the context's dispatcher, as the library's intercepted continuation would: code after
 * `withContext(Dispatchers.IO)` runs on the caller's dispatcher again.
 */
package rb

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class c_2(@JvmField val completion: pb.e_2?) : pb.e_2 {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: pb.e_2): pb.e_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(result) })
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion!!.resumeWith(outcome)
    }

    // The failure box that kotlin's ResultKt.throwOnFailure (n9.g_2.G) looks for; kotlin publishes it to inline
    // code only.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun failure(exception: Throwable): Any = kotlin.createFailure(exception)
}
