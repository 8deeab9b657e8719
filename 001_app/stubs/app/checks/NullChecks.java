/*
 * Stand-in for the invented name `app.checks.NullChecks` under which a written-out binding calls kotlin's
 * Intrinsics null check: the member hands on to it.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullValue(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
