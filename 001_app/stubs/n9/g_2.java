/*
 * Stand-in for the obfuscated name `n9.g_2`, an R8 merge under which the recovered code calls kotlin's
 * ResultKt.throwOnFailure and CoroutineContext.plus. Each member hands on to the real library member.
 */
package n9;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    private g_2() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineContext C(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
