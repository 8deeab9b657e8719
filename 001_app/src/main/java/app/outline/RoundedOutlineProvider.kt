package app.outline

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.settings.dpToPx

/**
 * Rounded-rectangle outline over the view's measured size, for views clipped to their outline
 * (the provider page's adb-example list, the requirement card's command list). The radius is
 * [type] times 6dp, resolved with [context], like CornerOutlineProvider's 12dp for type 2.
 */
class RoundedOutlineProvider(private val context: Context, private val type: Int) : ViewOutlineProvider() {
    constructor(view: View, type: Int) : this(view.context, type)

    override fun getOutline(target: View, outline: Outline) {
        outline.setRoundRect(0, 0, target.measuredWidth, target.measuredHeight, (6f * type).dpToPx(context))
    }
}
