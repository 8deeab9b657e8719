package app.jobs;

import app.subscription.StorageUtil;

/**
 * Singleton subclass of StorageUtil with no members of its own.
 */
public final class ViewBinder extends StorageUtil {
    public static final ViewBinder INSTANCE = new ViewBinder();
}
