/*
 * Stand-in for the invented name `app.root.SuProcess`, libsu's Shell as the recovered code runs root commands
 * through it (`command` = Shell.cmd). The member hands on to the Shell stand-in's member.
 */
package app.root;

import com.topjohnwu.superuser.Shell;

public final class SuProcess {
    private SuProcess() {
    }

    public static Shell.Job command(String command) {
        return Shell.cmd(command);
    }
}
