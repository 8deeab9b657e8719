/*
 * Stand-in for libsu's Shell (com.topjohnwu.superuser), which no package registry here serves. This machine has no
 * root: the shell runs each command with "sh -c" as the app's own user and reports root as not granted. Only the
 * members the app calls.
 */
package com.topjohnwu.superuser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class Shell {
    public static final int FLAG_MOUNT_MASTER = 2;

    private static Shell mainShell;

    private final long timeoutSeconds;

    private Shell(Builder builder) {
        timeoutSeconds = builder.timeout;
    }

    /** Sets how the main shell is built; refused once it exists. The builder is kept where libsu keeps it, in its MainShell (shell.MainShell). */
    public static synchronized void setDefaultBuilder(Builder builder) {
        if (mainShell != null) throw new IllegalStateException("The main shell was already created");
        shell.MainShell.defaultBuilder = builder;
    }

    /** The main shell, built on first use. */
    public static synchronized Shell getShell() {
        if (mainShell == null) mainShell = new Shell(shell.MainShell.defaultBuilder);
        return mainShell;
    }

    /** The main shell if it has been built, else null. */
    public static synchronized Shell getCachedShell() {
        return mainShell;
    }

    public static void getShell(GetShellCallback callback) {
        callback.onShell(getShell());
    }

    /** Whether the app holds root: never on this machine. */
    public static Boolean isAppGrantedRoot() {
        return getShell().isRoot();
    }

    public static Job cmd(String command) {
        return new Job(getShell(), command);
    }

    public boolean isRoot() {
        return false;
    }

    public interface GetShellCallback {
        void onShell(Shell shell);
    }

    /** Its fields are public, as in libsu's BuilderImpl (shell.ShellBuilder), which the recovered Application fills directly. */
    public static class Builder {
        public int flags;
        public long timeout;

        public static Builder create() {
            return new Builder();
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setTimeout(long seconds) {
            timeout = seconds;
            return this;
        }
    }

    public static final class Job {
        private final Shell shell;
        private final String command;

        private Job(Shell shell, String command) {
            this.shell = shell;
            this.command = command;
        }

        /** Runs the command and waits for it (up to the builder's timeout, when one is set); returns its exit code. */
        public int exec() {
            try {
                Process process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
                process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
                if (shell.timeoutSeconds > 0 && !process.waitFor(shell.timeoutSeconds, TimeUnit.SECONDS)) {
                    process.destroy();
                    return -1;
                }
                return process.waitFor();
            } catch (IOException e) {
                return -1;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
    }

    /** libsu's shared executor for shell work (a cached thread pool, as in libsu). */
    public static final java.util.concurrent.ExecutorService EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();
}
