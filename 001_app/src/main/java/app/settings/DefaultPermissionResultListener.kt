package app.settings

import rikka.shizuku.Shizuku

/**
 * The permission result listener AppUtils holds until registerBinderListener stores its own: it
 * does nothing with a result.
 */
class DefaultPermissionResultListener : Shizuku.OnRequestPermissionResultListener {
    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {
    }
}
