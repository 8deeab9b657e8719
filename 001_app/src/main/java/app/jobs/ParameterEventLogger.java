package app.jobs;

import kotlinx.coroutines.flow.Flow;

/**
 * Stream of edit events plus a call that records one edit.
 */
public interface ParameterEventLogger {
    Flow getEvents();

    void logEdit(String parameterKey, String table);

    /** The events, under the name the details screen's collector reads them by. */
    default Flow asFlow() {
        return getEvents();
    }
}
