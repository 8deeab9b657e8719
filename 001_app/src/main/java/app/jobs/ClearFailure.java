/*
 * Stateless AddResult marker with no fields, exposed as one shared INSTANCE.
 */
package app.jobs;

public final class ClearFailure implements AddResult {
    public static final ClearFailure INSTANCE = new ClearFailure();
}
