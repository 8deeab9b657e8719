/*
 * Stand-in for the invented name `flows.WhileSubscribedPolicy`, kotlinx.coroutines' StartedWhileSubscribed (internal
 * there): the SharingStarted that `SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)` builds. `command`
 * hands on to it.
 */
package flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class WhileSubscribedPolicy implements SharingStarted {
    private final SharingStarted started;

    public WhileSubscribedPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return started.toString();
    }
}
