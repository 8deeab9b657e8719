package app.jobs;

import app.subscription.StorageUtil;

/**
 * Singleton subclass of StorageUtil with no members of its own.
 */
public final class ViewBinderHolder extends StorageUtil {
    public static final ViewBinderHolder INSTANCE = new ViewBinderHolder();
}
