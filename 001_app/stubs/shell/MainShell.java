/*
 * Stand-in for the invented name `shell.MainShell`, libsu's main-shell holder: `get` hands on to
 * Shell.getShell().
 */
package shell;

import com.topjohnwu.superuser.Shell;

public final class MainShell {
    private MainShell() {
    }

    public static Shell get() {
        return Shell.getShell();
    }
}
