/*
 * Stand-in for the obfuscated name `hc.W`, under which the recovered Kotlin code calls lifecycle-runtime-ktx's
 * repeatOnLifecycle at STARTED as an extension of Lifecycle (see `hc.e0_2.W`), with a decompiled suspend block.
 */
package hc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun Lifecycle.W(block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit)

/** The same, with a Kotlin suspend block. */
@JvmName("WBlock")
suspend fun Lifecycle.W(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
