package app.jobs;

/**
 * Stateless key source. equals is identity, so compare against INSTANCE.
 */
public final class RefreshAction implements KeySource {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
