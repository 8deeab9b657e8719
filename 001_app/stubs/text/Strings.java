/*
 * Stand-in for the invented name `text.Strings`, an R8 string outline (`prefix + value`), under which the
 * data-binding mapper builds its messages: the member hands on to kotlin's Intrinsics.stringPlus.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
