/*
 * Stand-in for the invented name `functions.ClickAction`, under which the recovered code holds and calls
 * kotlin's Function1 (`invoke(value)`). It is Function1<Object, Object>, so a Kotlin lambda converts to it.
 */
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
