/*
 * Stand-in for the invented name `threads.AppExecutors`, libsu's shared executor: `executor` is
 * Shell.EXECUTOR.
 */
package threads;

import com.topjohnwu.superuser.Shell;
import java.util.concurrent.ExecutorService;

public final class AppExecutors {
    public static final ExecutorService executor = Shell.EXECUTOR;

    private AppExecutors() {
    }
}
