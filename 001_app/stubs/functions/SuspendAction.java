/*
 * Stand-in for the invented name `functions.SuspendAction`, under which the recovered code implements kotlin's
 * Function2 (a coroutine block `invoke(scope, continuation)`). It is Function2<Object, Object, Object>.
 */
package functions;

public interface SuspendAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
