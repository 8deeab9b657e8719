/*
 * Builds one of several drawer objects on demand, chosen by the constructor's type: a themed
 * background for the sheet's frame layout, its BottomSheetBehavior, a bottom-bar background with a
 * notched top edge, or the Google sign-in client. invoke returns Any, so each caller must cast the
 * result to the type its number yields.
 */
package app.backup.jobs

import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.credentials.CredentialManager
import app.settings.AppUtilsKotlin as AppUtils
import app.theme.getColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.backup.BottomNavDrawerFragment
import googleauth.GoogleAuthUiClient

class BottomSheetProvider(private val fragment: BottomNavDrawerFragment, private val type: Int) :
    () -> Any {

    private fun createBottomSheet(): MaterialShapeDrawable {
        // Only type 0 reaches this branch from invoke. Type 2 falls to the else branch, so 0 and 2
        // give different drawables even though they share the call.
        if (type == 0) {
            val binding = fragment.binding.frameLayout
            val context = binding.context
            val bottomSheet = MaterialShapeDrawable(context, null, R.attr.bottomSheetStyle, 0)
            // Apply theme-specific styling to the bottom sheet
            bottomSheet.fillColor = ColorStateList.valueOf(
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    // Only UI_MODE_NIGHT_YES picks color 2, and the night-no and undefined modes
                    // both get color 1.
                    Configuration.UI_MODE_NIGHT_YES ->
                        getColor(2, context)          // Dark theme
                    else -> getColor(1, context)
                }
            )
            // This lets the material elevation overlay tint the fill in a dark theme.
            bottomSheet.initializeElevationOverlay(fragment.requireContext())
            return bottomSheet

        } else {
            val binding = fragment.binding.bottomBar
            val context = binding.context
            val bottomSheet = MaterialShapeDrawable(context, null, R.attr.bottomSheetStyle, 0)

            // Apply theme-specific styling to the bottom sheet
            bottomSheet.fillColor = ColorStateList.valueOf(getColor(6, context))
            bottomSheet.shapeAppearanceModel = bottomSheet.shapeAppearanceModel.toBuilder().apply {
                // Sizes are converted from dp with the fragment's context so they scale with
                // screen density, while both offsets stay zero.
                val cornerSize = AppUtils.dpToPixelOffset(fragment.requireContext(), 8).toFloat()
                val cutOutSize = AppUtils.dpToPixelOffset(fragment.requireContext(), 24).toFloat()
                val cutOutDepth = AppUtils.dpToPixelOffset(fragment.requireContext(), 32).toFloat()
                setTopEdge(NotchedEdgeTreatment().apply {
                    this.cornerSize = cornerSize
                    this.cutOutSize = cutOutSize
                    offsetRatio = 0.0f
                    this.cutOutDepth = cutOutDepth
                    horizontalOffset = 0.0f
                })
            }.build()
            return bottomSheet
        }
    }

    override fun invoke(): Any {
        return when (type) {
            0 -> createBottomSheet()
            // BottomSheetBehavior.from throws IllegalArgumentException if the frame layout is not
            // a CoordinatorLayout child with a bottom sheet behavior.
            1 -> BottomSheetBehavior.from(fragment.binding.frameLayout)
            2 -> createBottomSheet()
            else -> GoogleAuthUiClient(
                fragment.requireActivity(),
                CredentialManager.create(fragment.requireContext())
            )
        }
    }
}
