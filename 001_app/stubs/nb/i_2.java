/*
 * Stand-in for the obfuscated name `nb.i_2`, under which the recovered code calls kotlin's
 * CollectionsKt.collectionSizeOrDefault (`L`, with kotlin's default of 10). The member hands on to the real library
 * member.
 */
package nb;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static int L(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
