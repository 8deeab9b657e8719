/*
 * Stand-in for the invented name `app.permission.PermissionResultListener`, Shizuku's
 * Shizuku.OnRequestPermissionResultListener: the real callback calls `onPermissionResult`, the name the
 * implementations override.
 */
package app.permission;

import rikka.shizuku.Shizuku;

public interface PermissionResultListener extends Shizuku.OnRequestPermissionResultListener {
    void onPermissionResult(int requestCode, int grantResult);

    @Override
    default void onRequestPermissionResult(int requestCode, int grantResult) {
        onPermissionResult(requestCode, grantResult);
    }
}
