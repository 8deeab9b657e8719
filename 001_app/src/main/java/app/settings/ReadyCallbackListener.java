package app.settings;

import app.functions.NoArgCallback;
import app.permission.PermissionResultListener;
import app.permission.PermissionService;

public final class ReadyCallbackListener implements PermissionResultListener {
    public final NoArgCallback callback;

    public ReadyCallbackListener(NoArgCallback nocallback) {
        this.callback = nocallback;
    }

    @Override
    public final void onPermissionResult(int in, int resultCode) {
        NoArgCallback callback = this.callback;

        // Acts only on request code 123 with result 0. The callback runs before
        // AppUtils.binderListener is removed from the listener list.
        if (123 == in && ((resultCode == 0))) {
            callback.invoke();

            PermissionService.resultListeners.remove(AppUtils.binderListener);
        }
    }

}
