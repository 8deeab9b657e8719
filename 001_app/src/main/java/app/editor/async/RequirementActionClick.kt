package app.editor.async

import android.os.Bundle
import android.view.View
import com.gardelia.settings.database.editor.R
import app.jobs.RequirementsAction
import app.settings.openUrlInCustomTab
import app.settings.openWriteSettingsScreen
import app.settings.registerBinderListener

/**
 * Click handler shared by the requirement cards. actionId picks the behaviour: ids 0 to 3 each
 * have their own branch, and any other value, such as 4, opens the write-settings screen.
 */
class RequirementActionClick(
    private val fragment: RequirementsFragment,
    val actionId: Int
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        handleClick(view)
    }

    fun handleClick(view: View) {
        when (actionId) {
            0 -> {
                // Action 0 hands the view model to RequirementsAction, which runs through
                // AppUtils.runAsync.
                registerBinderListener(RequirementsAction(fragment.viewModel, 0))
            }

            1 -> {
                view.context.openUrlInCustomTab(fragment.getString(R.string.grant_permission_help))
                val bundle = Bundle()
                // Every click that is logged uses the same placement value, requirement_center, so
                // these events can be grouped by source.
                bundle.putString("placement", "requirement_center")
                fragment.appAnalytics.analytics.logEvent("adbHelpClicked", bundle)
            }

            2 -> {
                fragment.requireContext().openUrlInCustomTab(
                    fragment.getString(R.string.package_provider_fdroid)
                )
                val bundle = Bundle()
                bundle.putString("placement", "requirement_center")
                fragment.appAnalytics.analytics.logEvent("downloadPackageClicked", bundle)
            }

            3 -> {
                fragment.requireContext().openUrlInCustomTab(
                    fragment.getString(R.string.provider_package_explanation_url)
                )
            }

            else -> {
                val model = fragment.viewModel
                openWriteSettingsScreen(fragment.requireContext())
                val bundle = Bundle()
                bundle.putString("placement", "requirement_center")
                model.appAnalytics.analytics.logEvent("grantWriteSettingsClicked", bundle)
            }
        }
    }
}
