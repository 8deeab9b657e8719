/*
 * Stand-in for the obfuscated name `nb.l_2`, under which the recovered code calls kotlin's CollectionsKt.sortedWith
 * (`Y`, comparator first). The member hands on to the real library member.
 */
package nb;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List Y(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
