/*
 * Stand-in for the obfuscated name `pb.c_2`, the fold operation of kotlin's CoroutineContext.plus: `c` adds one
 * element to the accumulated context, handing on to CoroutineContext.plus.
 */
package pb

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmField
    val c: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc + element }
}
