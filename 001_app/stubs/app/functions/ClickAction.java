/*
 * Stand-in for the invented name `app.functions.ClickAction`, kotlin's Function1 (a one-argument callback).
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface ClickAction extends Function1<Object, Object> {
}
