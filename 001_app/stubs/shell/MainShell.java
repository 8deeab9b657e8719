/*
 * Stand-in for the invented name `shell.MainShell`, libsu's internal MainShell, which holds the builder the main
 * shell is made from: `defaultBuilder` (Shell.setDefaultBuilder sets it; the recovered Application sets it itself,
 * as libsu's inlined setDefaultBuilder does). `get` and `getCachedShell` hand on to Shell.getShell/getCachedShell.
 * `isInitializing` is libsu's flag for a main shell being built on another thread; the stand-in builds it at once
 * under Shell's lock, so it stays false.
 */
package shell;

import com.topjohnwu.superuser.Shell;

public final class MainShell {
    public static boolean isInitializing;
    public static Shell.Builder defaultBuilder = Shell.Builder.create();

    private MainShell() {
    }

    public static Shell get() {
        return Shell.getShell();
    }

    public static Shell getCachedShell() {
        return Shell.getCachedShell();
    }
}
