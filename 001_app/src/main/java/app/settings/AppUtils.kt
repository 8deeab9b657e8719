@file:JvmName("AppUtils")

package app.settings

import android.Manifest
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings
import android.util.Property
import android.util.StateSet
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.settings.editor.ThemeMode
import app.settings.SettingsAccessState as PermissionIssue
import app.animation.ColorAccessor as ColorTarget
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.data.model.Setting
import java.util.EnumSet
import kotlin.math.roundToInt
import properties.LegacyColorProperty
import rikka.shizuku.Shizuku
import tasks.ShizukuManager
import themes.resolveThemeColor

/**
 * Copies [str] into the clipboard.
 *
 * @param str the text to be put into the clipboard.
 */
fun Context.copyToClipboard(str: CharSequence) {
    // Clipboard failures are swallowed, so the copy may silently not happen.
    kotlin.runCatching {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", str)
        clipboardManager.setPrimaryClip(clipData)
    }
}

internal fun isProviderInstalled(context: Context): Boolean {
    val packageManager = context.packageManager
    return try {
        // Only whether the package exists is checked; its version and permissions are not.
        packageManager.getPackageInfo("com.gardelia.settings.database.provider", PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Query WRITE_SECURE_SETTING permission state from provider.
 */
internal fun queryWriteSecurePermission(context: Context): Result<Boolean> {
    // 定义请求的列
    val projection = arrayOf("granted")

    return try {
        // URI 来访问插件的数据
        val uri: Uri =
            "content://com.gardelia.provider.SettingsDatabaseProvider/writeSecurePermission".toUri()

        // Check if cursor is null
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
            ?: return Result.failure(
                UnsupportedOperationException("Failed to query permission state from Provider Package.")
            )

        cursor.use {
            if (it.moveToFirst()) {
                // 根据列名获取索引
                val columnIndex = it.getColumnIndex("granted")
                if (columnIndex == -1) {
                    Result.failure(
                        UnsupportedOperationException("Checking provider write secure permission failed. Can't find 'granted' column!")
                    )
                } else {
                    // Only the value 1 counts as granted; any other integer is false.
                    Result.success(it.getInt(columnIndex) == 1)
                }
            } else {
                // An empty cursor is reported as a failure, not as "not granted".
                Result.failure(
                    UnsupportedOperationException("Checking provider write secure permission failed. Can't find 'granted' column!")
                )
            }
        }
    } catch (e: IllegalArgumentException) {
        Result.failure(
            UnsupportedOperationException("Provider Package not supporting checking its write secure permission. You may installed a version that is no more supported.")
        )
    }
}

fun getPermissionIssues(
    context: Context,
    selectedTable: Tables?,
    isEditModeRoot: Boolean,
    isEditModeShizuku: Boolean
): EnumSet<PermissionIssue> {

    val defaultReturn = EnumSet.of(
        PermissionIssue.FINE
    )

    // Root mode covers every table except Java properties and Linux environment; those two fall
    // through to the checks below and end in NOT_EDITABLE.
    if (isEditModeRoot && (selectedTable != Tables.JAVA_PROPERTIES && selectedTable != Tables.LINUX_ENVIRONMENT)) {
        // Android properties can be edited as root, but entries cannot be added or deleted.
        if (selectedTable == Tables.ANDROID_PROPERTIES) {
            return EnumSet.of(
                PermissionIssue.FINE,
                PermissionIssue.NOT_DELETEABLE,
                PermissionIssue.NOT_ADDABLE
            )
        } else {
            return defaultReturn
        }
    } else if (isEditModeShizuku && (selectedTable != Tables.ANDROID_PROPERTIES && selectedTable != Tables.JAVA_PROPERTIES && selectedTable != Tables.LINUX_ENVIRONMENT)) {
        val shizukuCheck: Boolean = try {
            hasShizukuPermission()
        } catch (e: IllegalStateException) {
            // Happens if binder isn't ready (Shizuku not initialized)
            false
        }

        return if (shizukuCheck) {
            defaultReturn
        } else {
            EnumSet.of(
                PermissionIssue.SHIZUKU_PERMISSION_NEEDED
            )
        }
    }

    // All four checks run before the table is known, so every call queries the provider even for
    // tables that ignore the result; a failed query counts as not granted.
    val writeSettingsGranted = hasWriteSettings(context)
    val hasWriteSecureSettings = hasWriteSecureSettings(context)
    val isProviderInstalled = isProviderInstalled(context)
    val writeSecureSettingsGranted = queryWriteSecurePermission(context).getOrDefault(false)

    return when (selectedTable) {
        Tables.SYSTEM -> {
            // The system table requires WRITE_SETTINGS permission
            if (writeSettingsGranted) {
                defaultReturn
            } else {
                EnumSet.of(
                    PermissionIssue.WRITE_SETTINGS_PERMISSION_NEEDED
                )
            }
        }

        Tables.GLOBAL -> {
            // When the provider package is installed, only its grant is consulted and this app's
            // own WRITE_SECURE_SETTINGS is ignored.
            if (isProviderInstalled) {
                if (writeSecureSettingsGranted) {
                    defaultReturn
                } else {
                    EnumSet.of(
                        PermissionIssue.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                    )
                }
            } else {
                if (hasWriteSecureSettings) {
                    defaultReturn
                } else {
                    EnumSet.of(
                        PermissionIssue.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                    )
                }
            }
        }

        Tables.SECURE -> {
            // Below API 23 the secure table needs both permissions, and each missing one is
            // reported, so the set can hold two issues.
            if (Build.VERSION.SDK_INT < 23) {
                if (isProviderInstalled) {
                    if (writeSettingsGranted && writeSecureSettingsGranted) {
                        defaultReturn
                    } else if (!writeSettingsGranted && writeSecureSettingsGranted) {
                        EnumSet.of(
                            PermissionIssue.WRITE_SETTINGS_PERMISSION_NEEDED
                        )
                    } else if (writeSettingsGranted && !writeSecureSettingsGranted) {
                        EnumSet.of(
                            PermissionIssue.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    } else {
                        EnumSet.of(
                            PermissionIssue.WRITE_SETTINGS_PERMISSION_NEEDED,
                            PermissionIssue.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    }
                } else {
                    if (writeSettingsGranted && hasWriteSecureSettings) {
                        defaultReturn
                    } else if (!writeSettingsGranted && hasWriteSecureSettings) {
                        EnumSet.of(
                            PermissionIssue.WRITE_SETTINGS_PERMISSION_NEEDED
                        )
                    } else if (writeSettingsGranted && !hasWriteSecureSettings) {
                        EnumSet.of(
                            PermissionIssue.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    } else {
                        EnumSet.of(
                            PermissionIssue.WRITE_SETTINGS_PERMISSION_NEEDED,
                            PermissionIssue.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    }
                }
            } else {
                if (isProviderInstalled) {
                    if (writeSecureSettingsGranted) {
                        defaultReturn
                    } else {
                        EnumSet.of(
                            PermissionIssue.PROVIDER_WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    }
                } else {
                    if (hasWriteSecureSettings) {
                        defaultReturn
                    } else {
                        EnumSet.of(
                            PermissionIssue.WRITE_SECURE_SETTINGS_PERMISSION_NEEDED
                        )
                    }
                }
            }
        }

        else -> {
            // Tables without a case here, including a null table outside root mode, are reported
            // as not editable.
            EnumSet.of(
                PermissionIssue.NOT_EDITABLE
            )
        }
    }
}

var binderReady: Boolean? = null

/**
 * Runs the given block once Shizuku is ready.
 * If Shizuku is already ready, executes immediately and returns true.
 */
fun runWithShizuku(block: () -> Unit): Boolean {
    // binderReady is only ever set to true here, so after one successful ping the binder is not
    // pinged again.
    if (binderReady == true) {
        // Shizuku is definitely ready, execute immediately
        block()
        return true
    }

    if (Shizuku.pingBinder()) {
        binderReady = true
        block()
        return true
    }

    // Run the block once the binder has been received
    Shizuku.addBinderReceivedListener(object : Shizuku.OnBinderReceivedListener {
        override fun onBinderReceived() {
            Shizuku.removeBinderReceivedListener(this)
            block()
        }
    })
    // False means the block has not run yet and is deferred to the binder listener.
    return false
}

fun hasShizukuPermission(): Boolean {
    // Pre-v11 Shizuku servers are treated as having no permission.
    if (Shizuku.isPreV11()) return false
    if (Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED) return true
    // Queried only to refresh the cached rationale state; the answer stays false
    Shizuku.shouldShowRequestPermissionRationale()
    return false
}

fun hasWriteSecureSettings(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_SECURE_SETTINGS
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * From API 23 WRITE_SETTINGS is a special permission granted in system settings, so canWrite must
 * be used in place of checkSelfPermission.
 */
fun hasWriteSettings(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    Settings.System.canWrite(context)
} else {
    // Before API 23 WRITE_SETTINGS is an ordinary install-time permission
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.WRITE_SETTINGS
    ) == PackageManager.PERMISSION_GRANTED
}

fun createColorProperty(property: ColorTarget): Property<*, *> {
    val sdkInt = Build.VERSION.SDK_INT
    // ColorTarget id 0 animates the background color; every other id animates "color".
    val propertyName = if (property.id == 0) "backgroundColor" else "color"
    // API 24 and up use ColorProperty; older releases use LegacyColorProperty.
    return if (sdkInt >= 24) {
        ColorProperty(
            property,
            propertyName
        )
    } else {
        LegacyColorProperty(
            property,
            Int::class.javaPrimitiveType!!,
            propertyName,
            3
        )
    }
}

/**
 * Built through createColorProperty with id 0, so it targets "backgroundColor".
 */
val backgroundColorProperty = createColorProperty(ColorTarget(0))

val alphaViewProperty = ViewAlphaTranslationProperty(0)
val heightViewProperty = ViewAlphaTranslationProperty(1)

private var permissionResultListener: Shizuku.OnRequestPermissionResultListener =
    DefaultPermissionResultListener()

/**
 * The permission result listener registerBinderListener last stored (ReadyCallbackListener removes it).
 */
val binderListener: Shizuku.OnRequestPermissionResultListener
    get() = permissionResultListener

fun createRippleDrawable(
    rippleColor: Int,
    cornerRadius: Float
): RippleDrawable {
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE // solid fill for the rounded content
    }

    val contentDrawable = RoundedRectDrawable(fillPaint, cornerRadius)

    val rippleColorStateList = ColorStateList(
        arrayOf(StateSet.WILD_CARD),
        intArrayOf(rippleColor)
    )

    return RippleDrawable(
        rippleColorStateList,
        null,
        contentDrawable
    )
}

/**
 * Extension to apply window insets as padding on top of the view's initial padding.
 */
fun View.setupWindowInsets(extraUpdates: ((View, WindowInsetsCompat, InitialPadding) -> Unit)?) {
    // Padding is captured once, before any insets arrive, so repeated dispatches add insets to the
    // original values and do not accumulate.
    val initialPadding = InitialPadding(
        left = paddingLeft,
        top = paddingTop,
        right = paddingRight,
        bottom = paddingBottom
    )

    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        val imeInsets = insets.getInsets(
            WindowInsetsCompat.Type.ime()
        )

        // The IME inset already includes the navigation bar area, so taking the larger value
        // avoids adding the bottom bar twice while the keyboard is open.
        val bottomInset = maxOf(
            systemBarsInsets.bottom,
            imeInsets.bottom
        )

        // Apply padding relative to original padding
        updatePadding(
            left = initialPadding.left + systemBarsInsets.left,
            top = initialPadding.top + systemBarsInsets.top,
            right = initialPadding.right + systemBarsInsets.right,
            bottom = initialPadding.bottom + bottomInset
        )

        // Call extra updates such as margin changes
        extraUpdates?.invoke(this, insets, initialPadding)

        // Insets are returned unconsumed so child views still receive them.
        insets
    }

    // Ensure insets are applied initially
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        // requestApplyInsets has no effect on a detached view, so the request waits for
        // attachment; the listener removes itself and fires once.
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            }
        )
    }
}

/**
 * Extension to convert dp to px based on context's display metrics.
 */
fun Float.dpToPx(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    val dpi = displayMetrics.densityDpi  // e.g., 320 for xhdpi

    // Example: 16 dp at 320 dpi gives 16 × 2 = 32 px.
    return this * (dpi / 160F)
}

/**
 * Converts [dp] to whole pixels based on context's display metrics.
 */
fun dpToPixelOffset(context: Context, dp: Int): Int =
    (context.resources.displayMetrics.densityDpi / 160F * dp).roundToInt()

/**
 * Extension to convert dp to px based on the system's display metrics.
 */
fun Float.dpToPxSystem(): Float {
    // System resources ignore any display or density override in the app's own configuration.
    val displayMetrics = Resources.getSystem().displayMetrics
    val dpi = displayMetrics.densityDpi // e.g., 320 for xhdpi

    return this * (dpi / 160F)
}

/**
 * Extension to convert dp to whole pixels based on the system's display metrics.
 */
fun Int.dpToPxSystem(): Int = toFloat().dpToPxSystem().roundToInt()

/**
 * Waits for Shizuku binder to be ready and then executes [block].
 * If permission is granted, executes immediately.
 * Otherwise, requests permission and leaves the permission result listener registered.
 */
fun registerBinderListener(block: () -> Unit) {
    // The listener is registered and stored before the check, so a result that arrives during
    // requestPermission is not missed and the same instance can be removed later.
    val listener = ReadyCallbackListener(block)
    permissionResultListener = listener
    Shizuku.addRequestPermissionResultListener(listener)
    try {
        if (hasShizukuPermission()) {
            // Already granted, run immediately
            block()
            // Once the block has run, the listener is dropped so a later permission result does
            // not run it again.
            Shizuku.removeRequestPermissionResultListener(permissionResultListener)
        } else {
            // Permission not granted, request it
            Shizuku.requestPermission(123) // any request code
        }
    } catch (e: Exception) {
        // Shizuku not initialized or other error
        Shizuku.removeRequestPermissionResultListener(permissionResultListener)
    }
}

fun openWriteSettingsScreen(context: Context) {
    // Below API 23 there is no per-app write-settings screen, so only a toast is shown.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        Toast.makeText(
            context,
            context.getString(R.string.error_permission_manager_pre_23),
            Toast.LENGTH_LONG
        ).show()
        return
    }

    try {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            .setData("package:com.gardelia.settings.database.editor".toUri())

        context.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(
            context,
            context.getString(R.string.error_write_settings_screen),
            Toast.LENGTH_LONG
        ).show()
    }
}

fun fromJsonToMap(json: String): Map<Tables, List<Setting>> {
    val mapType = object : TypeToken<Map<Tables, List<Setting>>>() {}.type
    return Gson().fromJson(json, mapType)
}

fun interpolateColor(startColor: Int, endColor: Int, progress: Float): Int {
    // Progress outside 0..1 returns the nearer endpoint color instead of extrapolating.
    if (progress < 0f) return startColor
    if (progress > 1f) return endColor

    val interpolatedColorRGB = ArgbEvaluatorCompat.getInstance().evaluate(
        (progress - 0f) / 1f,
        startColor,
        endColor
    )

    return interpolatedColorRGB
}

fun withAlpha(@ColorInt color: Int, alpha: Float): Int {
    // The existing alpha is scaled, not replaced: alpha 128 with 0.5 gives 64. The result is
    // clamped, so factors above 1 stop at 255.
    return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha).toInt().coerceIn(0, 255))
}

fun Context.openUrlInCustomTab(url: String) {
    if (url.isBlank()) {
        return
    }
    val uri = url.toUri()

    // Examples of browser package names:
    // com.android.chrome
    // org.mozilla.firefox

    val browserPackageName = "com.android.chrome"
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService").apply {
        `package` = browserPackageName
    }

    // Custom Tabs are used only when the browser offers a CustomTabsService
    val shouldBindService = packageManager.queryIntentServices(
        serviceIntent,
        0
    ).orEmpty().isNotEmpty()

    if (shouldBindService) {
        // Always use one accent color for top bar
        val topBarColor =
            resolveThemeColor(R.attr.colorPrimary, this, null)!! or 0xFF000000.toInt()
        val topBarColorSecondary =
            resolveThemeColor(R.attr.colorPrimaryVariant, this, null)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            val colorBundle = Bundle().apply {
                // Set toolbar colors for this intent
                putInt(
                    CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                    topBarColor
                )

                // Set secondary toolbar color
                if (topBarColorSecondary != null) {
                    putInt(
                        CustomTabsIntent.EXTRA_SECONDARY_TOOLBAR_COLOR,
                        topBarColorSecondary
                    )
                }
            }
            // Empty session, as a Custom Tabs intent carries a session extra
            if (!hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                // A Custom Tabs intent must carry the session extra, even with a null binder, or
                // the browser opens it as a plain view.
                putExtras(
                    Bundle().apply {
                        BundleCompat.putBinder(
                            this,
                            "android.support.customtabs.extra.SESSION",
                            null
                        )
                    }
                )
            }
            putExtra(
                "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                true
            )
            putExtras(Bundle())
            putExtras(colorBundle)

            putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                CustomTabsIntent.SHARE_STATE_DEFAULT
            )

            // The URI is set last so it is not changed by the extra bundles added above.
            data = uri
        }

        ContextCompat.startActivity(this, intent, null)
    } else {
        // The fallback rebuilds the Uri from its string form and shows a toast when no activity
        // can handle it.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri.toString())
        )

        // Verify that the intent will resolve to an activity
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                "Please install a browser on your phone.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

fun ThemeMode.applyNightMode() {
    val nightMode = when (this) {
        ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        ThemeMode.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        ThemeMode.AUTO_BATTERY -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
    }

    // Applies to every AppCompat activity in the app and may recreate the started ones.
    AppCompatDelegate.setDefaultNightMode(nightMode)
}

/** [applyNightMode] under the name the theme picker's dialog handler calls it by. */
fun setNightMode(mode: ThemeMode) = mode.applyNightMode()

fun toJson2(settingsLists: Map<*, *>): String {
    return Gson().toJson(settingsLists)
}

/**
 * Vibrates briefly and plays the shake animation on [layout].
 */
fun shakeAndVibrate(context: Context, layout: TextInputLayout) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    vibrator?.vibrate(200L)

    // Cancel a shake that is still running
    (layout.getTag(R.id.shake_animation) as? ValueAnimator)?.cancel()

    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.addUpdateListener(ShakeAnimationListener(layout, context))
    animator.addListener(ViewAnimatorListener(layout, 0))
    animator.duration = 300L
    animator.start()
    // The animator is kept in the tag so the next call can cancel it.
    layout.setTag(R.id.shake_animation, animator)
}

/** [shakeAndVibrate] under the name the backup name dialog calls it by. */
fun shakeView(context: Context, layout: TextInputLayout) = shakeAndVibrate(context, layout)

fun View.getSpringAnimation(
    viewProperty: ViewAlphaTranslationProperty,
    multiplier: Float,
    stiffness: Float
): SpringAnimation {
    // Properties are matched by name, so only the alpha and height instances are accepted.
    val springAnimationKey = if (viewProperty.name == alphaViewProperty.name) {
        R.id.spring_animation_alpha
    } else if (viewProperty.name == heightViewProperty.name) {
        R.id.spring_animation_height
    } else {
        throw IllegalArgumentException("Non existent view property")
    }

    var spring = this.getTag(springAnimationKey) as? SpringAnimation
    if (spring == null) {
        // Damping and stiffness apply only when the spring is first created; later calls get the
        // cached spring with its original values.
        spring = SpringAnimation(this, viewProperty).setSpring(
            SpringForce()
                .setDampingRatio(multiplier)
                .setStiffness(stiffness)
        )
        // One spring per view and property is kept in the view tag, so repeated calls retarget the
        // same animation and do not start competing ones.
        this.setTag(springAnimationKey, spring)
    }
    return spring
}

/**
 * Get theme color given the necessary parameters.
 */
@ColorInt
fun Context.getThemeColor(@AttrRes id: Int): Int {
    val taArray = obtainStyledAttributes(intArrayOf(id))
    // Magenta is returned when the attribute does not resolve to a color, which makes a missing
    // theme value easy to spot.
    val color = taArray.getColor(0, Color.MAGENTA)
    // The TypedArray is recycled only after the color has been read.
    taArray.recycle()
    return color
}

/**
 * Whether the companion provider can be asked for its WRITE_SECURE_SETTINGS state: only when its
 * package is installed.
 */
fun canQueryPermission(context: Context): Boolean = isProviderInstalled(context)

/**
 * The onboarding's provider step is done once the companion package is installed and answers the
 * permission query (an old version that cannot answer still needs an update).
 */
fun checkProviderState(context: Context): Boolean =
    isProviderInstalled(context) && queryWriteSecurePermission(context).isSuccess

/**
 * Whether the Shizuku binder answers.
 */
fun isShizukuAvailable(manager: ShizukuManager): Boolean = manager.pingBinder()

/**
 * Color of the theme attribute [attr] in [context]'s theme.
 */
@ColorInt
fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = context.getThemeColor(attr)

/**
 * Opens [url] in a custom tab.
 */
fun openUrl(context: Context, url: String) = context.openUrlInCustomTab(url)

/**
 * The settings map as JSON, as the backups table stores it.
 */
fun mapToJson(map: Map<*, *>): String = toJson2(map)

/**
 * The permission issues of [selectedTable] in the given edit mode (see [getPermissionIssues]).
 */
fun getSettingAccessState(
    context: Context,
    selectedTable: Tables?,
    isEditModeRoot: Boolean,
    isEditModeShizuku: Boolean
): EnumSet<PermissionIssue> = getPermissionIssues(context, selectedTable, isEditModeRoot, isEditModeShizuku)

/**
 * [this] dp in pixels on the system's display metrics (see [dpToPxSystem]).
 */
val Int.dpScaleToPixelsInt: Int
    get() = dpToPxSystem()

/**
 * [dp] in whole pixels on the system's display metrics (see [dpToPxSystem]), the form MainActivity
 * places its bulletins with.
 */
fun dpToPx(dp: Int): Int = dp.dpToPxSystem()

/**
 * [dp] in whole pixels on [context]'s display metrics, as Java callers name it (see [dpToPixelOffset]).
 */
fun dpToPx(context: Context, dp: Int): Int = dpToPixelOffset(context, dp)
