/*
 * Stand-in for the invented name `app.functions.SuspendAction`, kotlin's Function2 (the type of a suspend
 * lambda with a receiver, as the coroutine builders take it).
 */
package app.functions;

import kotlin.jvm.functions.Function2;

public interface SuspendAction extends Function2<Object, Object, Object> {
}
