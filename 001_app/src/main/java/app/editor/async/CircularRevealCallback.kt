/*
 * Moves the center of the search screen's circular-reveal return transition to the back button
 * when a shared-element transition starts. It changes something only when the back button is the
 * first shared element.
 */
package app.editor.async

import android.app.SharedElementCallback
import android.graphics.Point
import android.transition.TransitionSet
import android.view.View
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.transition.CircularReveal
import com.gardelia.settings.database.editor.view.ui.SearchActivity

class CircularRevealCallback(val activity: SearchActivity) : SharedElementCallback() {
    override fun onSharedElementStart(
        sharedElementNames: List<String>?,
        sharedElements: List<View>?,
        sharedElementSnapshots: List<View>?
    ) {

        // An empty or missing element list leaves the reveal untouched.
        if (sharedElements == null || sharedElements.isEmpty()) return

        val sharedElement = sharedElements[0]
        if (sharedElement.id != R.id.searchback) return

        // The return reveal starts from the horizontal center of the back button
        val centerX: Int = (sharedElement.right + sharedElement.left) / 2
        // Requires a TransitionSet return transition. If that set holds no CircularReveal, nothing
        // is set. Example: left 40 and right 136 give a center of (88, 0).
        val returnCircularReveal = activity.window.returnTransition as TransitionSet
        (activity.findCircularRevealTransition(returnCircularReveal) as CircularReveal?)?.center =
            Point(centerX, 0)
    }
}
