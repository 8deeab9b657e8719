/*
 * Stand-in for the invented name `collections.SetUtils`, under which the recovered code calls kotlin's
 * CollectionsKt.toSet.
 */
package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
