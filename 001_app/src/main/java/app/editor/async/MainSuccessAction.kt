package app.editor.async

import app.settings.ClickAction
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * What MainActivity does with the update info a TaskSuccessCallback receives (it shows the update
 * snackbar for a downloaded update). TaskSuccessCallback calls it as a ClickAction.
 */
fun interface MainSuccessAction : ClickAction {
    fun onSuccess(appUpdateInfo: AppUpdateInfo)

    override fun invoke(result: Any?): Any? {
        onSuccess(result as AppUpdateInfo)
        return Unit
    }
}
