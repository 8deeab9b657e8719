/*
 * Stand-in for the invented name `binder.BinderStatus`, under which the recovered code asks Shizuku whether its
 * binder answers (`isBinderAvailable` is Shizuku.pingBinder).
 */
package binder;

import rikka.shizuku.Shizuku;

public final class BinderStatus {
    private BinderStatus() {
    }

    public static Boolean isBinderAvailable() {
        return Shizuku.pingBinder();
    }
}
