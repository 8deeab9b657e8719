/*
 * Click handler for RequirementsFragment's cards, with actionId chosen at construction. Id 0 runs
 * a RequirementsAction on the view model, 1 to 3 open a URL string resource in a custom tab, and
 * every other id opens the write-settings screen. Ids 1, 2 and the fallback also log an analytics
 * event with placement requirement_center.
 */
package app.editor.async

import android.os.Bundle
import android.view.View
import com.gardelia.settings.database.editor.R
import app.jobs.RequirementsAction
import app.settings.AppUtilsKotlin as AppUtils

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
                AppUtils.runAsync(RequirementsAction(fragment.viewModel, 0))
            }

            1 -> {
                // Uses the clicked view's context, while the other branches call requireContext(),
                // which throws if the fragment is detached.
                AppUtils.openUrlInCustomTab(view.context, fragment.getString(R.string.grant_permission_help))
                val bundle = Bundle()
                bundle.putString("placement", "requirement_center")
                fragment.appAnalytics.tracker.logEvent(bundle, "adbHelpClicked")
            }

            2 -> {
                AppUtils.openUrlInCustomTab(
                    fragment.requireContext(),
                    fragment.getString(R.string.package_provider_fdroid)
                )
                val bundle = Bundle()
                bundle.putString("placement", "requirement_center")
                fragment.appAnalytics.tracker.logEvent(bundle, "downloadPackageClicked")
            }

            3 -> {
                AppUtils.openUrlInCustomTab(
                    fragment.requireContext(),
                    fragment.getString(R.string.provider_package_explanation_url)
                )
            }

            else -> {
                // The fallback logs through the view model's analytics logger instead of the
                // fragment's.
                val model = fragment.viewModel
                AppUtils.openWriteSettingsScreen(fragment.requireContext())
                val bundle = Bundle()
                bundle.putString("placement", "requirement_center")
                model.appAnalytics.tracker.logEvent(bundle, "grantWriteSettingsClicked")
            }
        }
    }
}
