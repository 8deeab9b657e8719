/* Stand-in for the obfuscated name `nb.n_2`, kotlin's EmptyList (internal there): `a` is the list emptyList() returns. */
package nb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List a = CollectionsKt.emptyList();

    private n_2() {
    }
}
