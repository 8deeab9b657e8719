/*
 * Stand-in for the invented name `results.ResultUtils`, under which the recovered code calls kotlin's
 * ResultKt.throwOnFailure. The member hands on to the real library member.
 */
package results;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
