/*
 * Stand-in for the invented name `flows.SharingPolicies`, under which the recovered code reads kotlinx.coroutines'
 * SharingStarted: `EAGERLY` SharingStarted.Eagerly, `whileSubscribed(ms)` SharingStarted.WhileSubscribed(ms) with
 * the library's default replay expiration (handed out as a `WhileSubscribedPolicy`).
 */
package flows;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();

    private SharingPolicies() {
    }

    public static WhileSubscribedPolicy whileSubscribed(long stopTimeoutMillis) {
        return new WhileSubscribedPolicy(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
