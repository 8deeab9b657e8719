/*
 * Stand-in for the invented name `functions.SuspendFunction3`, kotlin's Function3 (a three-argument suspend lambda
 * takes its continuation as the third argument).
 */
package functions;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
