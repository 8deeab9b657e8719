/*
 * Stand-in for the invented name `collections.EmptyList`, kotlin's EmptyList (internal there): `INSTANCE` is the
 * list kotlin's emptyList() returns.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
