/*
 * Stand-in for the invented name `flows.SharingPolicies`, under which the recovered code reads kotlinx.coroutines'
 * SharingStarted policies (`whileSubscribed(stop)` = SharingStarted.WhileSubscribed with the library's default
 * replay expiration). Each member hands on to the real library member.
 */
package flows;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicies {
    private SharingPolicies() {
    }

    public static SharingStarted whileSubscribed(long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
