package app.settings

import android.content.Context
import android.view.View
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables

/**
 * The functions of AppUtils.kt under the class name Java calls them by (AppUtils), for the Kotlin
 * callers: Kotlin can't name a file facade, so they import this object as AppUtils.
 */
object AppUtilsKotlin {
    fun fromJsonToMap(json: String): Map<Tables, List<Setting>> = app.settings.fromJsonToMap(json)

    fun getSpringAnimation(view: View, viewProperty: ViewAlphaTranslationProperty, multiplier: Float, stiffness: Float) =
        view.getSpringAnimation(viewProperty, multiplier, stiffness)

    val alphaViewProperty: ViewAlphaTranslationProperty get() = app.settings.alphaViewProperty

    fun toJson2(settingsLists: Map<*, *>): String = app.settings.toJson2(settingsLists)

    fun copyToClipboard(context: Context, text: CharSequence) = context.copyToClipboard(text)

    fun hasShizukuPermission(): Boolean = app.settings.hasShizukuPermission()

    fun canQueryPermission(context: Context): Boolean = app.settings.canQueryPermission(context)

    fun hasWriteSecureSettings(context: Context): Boolean = app.settings.hasWriteSecureSettings(context)

    fun dpToPx(value: Float, context: Context): Float = value.dpToPx(context)

    fun dpToPxSystem(value: Float): Float = value.dpToPxSystem()

    fun getThemeColor(context: Context, attr: Int): Int = context.getThemeColor(attr)

    fun withAlpha(color: Int, alpha: Float): Int = app.settings.withAlpha(color, alpha)

    fun dpToPixelOffset(context: Context, dp: Int): Int = app.settings.dpToPixelOffset(context, dp)

    fun openUrlInCustomTab(context: Context, url: String) = context.openUrlInCustomTab(url)

    fun openWriteSettingsScreen(context: Context) = app.settings.openWriteSettingsScreen(context)

    /** The requirements centre's name for registerBinderListener: asks Shizuku for its permission, then runs [block]. */
    fun runAsync(block: () -> Unit) = registerBinderListener(block)
}
