/*
 * Stand-in for the invented name `root.RootChecker`, under which the recovered code asks libsu whether the app
 * was granted root. The member hands on to the real library member.
 */
package root;

import com.topjohnwu.superuser.Shell;

public final class RootChecker {
    private RootChecker() {
    }

    public static Boolean hasRoot() {
        return Shell.isAppGrantedRoot();
    }
}
