/*
 * Stand-in for the invented name `app.settings.ClickAction`, under which the recovered code calls kotlin's
 * Function1 (`callback.invoke(result)`). It is Function1<Object, Object>.
 */
package app.settings;

public interface ClickAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
