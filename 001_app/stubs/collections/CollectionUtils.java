/*
 * Stand-in for the invented name `collections.CollectionUtils`, under which the recovered code reads kotlin's
 * empty list (`EMPTY_LIST`, kotlin.collections.EmptyList, which is internal: CollectionsKt.emptyList() gives it).
 */
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private CollectionUtils() {
    }
}
