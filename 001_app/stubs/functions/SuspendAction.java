/*
 * Stand-in for the invented name `functions.SuspendAction`, under which the recovered code's decompiled suspend
 * lambdas implement kotlin's Function2 (`invoke(receiver, continuation)`); it adds nothing to Function2.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendAction extends Function2<Object, Object, Object> {
}
