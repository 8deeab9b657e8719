/*
 * Stand-in for the invented name `shell.ShellBuilder`, libsu's internal BuilderImpl: the Shell.Builder whose fields
 * (flags, timeout) the recovered Application sets directly.
 */
package shell;

import com.topjohnwu.superuser.Shell;

public final class ShellBuilder extends Shell.Builder {
}
