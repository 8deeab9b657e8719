/*
 * Runs the callback once a permission request with code 123 is granted, then unregisters the
 * listener obtained from AppUtils.getBinderListener().
 */
package app.settings;

import app.permission.PermissionResultListener;

import kotlin.jvm.functions.Function0;
import rikka.shizuku.Shizuku;

public final class ReadyCallbackListener implements PermissionResultListener {
    public final Function0 callback;

    public ReadyCallbackListener(Function0 nocallback) {
        this.callback = nocallback;
    }

    @Override
    public final void onPermissionResult(int in, int resultCode) {
        Function0 callback = this.callback;

        // Result 0 is the platform's granted value; other codes or denials do nothing and leave
        // that listener registered.
        if (123 == in && ((resultCode == 0))) {
            callback.invoke();

            Shizuku.removeRequestPermissionResultListener(AppUtils.getBinderListener());
        }
    }

}
