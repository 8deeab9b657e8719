/*
 * Acts on the current sign-in state: a signed-in user gets a bulletin with the ic_error icon and
 * the msg_already_singed_in text. Otherwise sign-in runs and its result goes to the tables view
 * model's handleResult.
 */
package app.backup.jobs

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.bulletin.Bulletin
import app.bulletin.IconTextBulletin
import app.settings.AppUtilsKotlin as AppUtils
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import kotlinx.coroutines.CoroutineScope

class SignInStatusJob(private val fragment: BottomNavDrawerFragment) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        if (fragment.googleAuthUiClient.auth.currentUser != null) {
            val mainContainer =
                fragment.requireActivity().findViewById<CoordinatorLayout>(R.id.main_container)!!
            val message = fragment.getString(R.string.msg_already_singed_in)
            val bulletin = IconTextBulletin(mainContainer.context).apply {
                setAnimation(R.drawable.ic_error)
                setIconColor(
                    AppUtils.getThemeColor(
                        mainContainer.context,
                        R.attr.colorOnTertiary
                    )
                )
                textView.text = message
            }
            // The bulletin is shown below the top inset plus 16dp, and with no insets the top
            // counts as 0. For example, a 24px inset and 32px for 16dp place it at 56px.
            Bulletin(mainContainer, bulletin, -1L).show(
                (fragment.insets?.top ?: 0) + AppUtils.dpToPixelOffset(
                    fragment.requireContext(),
                    16
                ), true
            )
        } else {
            // signIn suspends this coroutine before handleResult receives its outcome.
            fragment.tablesViewModel().handleResult(
                fragment.googleAuthUiClient
                    .signIn()
            )
        }
    }

    /** As the drawer's menu launches it: with the continuation argument of the decompiled call. */
    constructor(fragment: BottomNavDrawerFragment, continuation: Any?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
