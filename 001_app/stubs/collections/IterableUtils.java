/*
 * Stand-in for the invented name `collections.IterableUtils`, under which the recovered code calls kotlin's
 * CollectionsKt.collectionSizeOrDefault with the default of 10 that kotlin's map/mapTo pass.
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
