package app.jobs;

import common.Intrinsics;

/**
 * Singleton holder that adds nothing beyond INSTANCE.
 */
public final class ViewHelper extends Intrinsics {
    public static final ViewHelper INSTANCE = new ViewHelper();
}
