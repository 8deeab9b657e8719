/* Stand-in for the obfuscated name `nb.h_2`, kotlin's ArraysKt as listOf(vararg) calls it: `L` hands on to asList. */
package nb;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    public static List L(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
