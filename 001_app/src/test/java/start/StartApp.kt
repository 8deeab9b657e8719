package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.editor.SetOnboardingFlag
import app.settings.editor.dataStore
import com.android.providers.settings.SettingsProvider
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command, not a test: it starts the app in Robolectric the way a person does, by tapping the
 * launcher icon, follows the launcher to the screen it opens, prints that screen's visible texts and writes a PNG
 * of its window. Surefire's normal run leaves it out (the name matches none of its test patterns); it runs with
 * `-Dtest=StartApp`. `-Dstart.firstRun=true` starts as a first start (onboarding); by default the person has been
 * through onboarding before (the onboarding flag is stored), so the launcher opens the main screen.
 * `-Dstart.png=FILE` names the PNG (default target/start-screen.png in 001_app).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class StartApp {

    @Test
    fun start() {
        // The Application (MainApplication, from the manifest) has been created by now, as at process start.
        val app = RuntimeEnvironment.getApplication()
        // The device's side: the host's settings provider, and the providers the app's manifest declares
        // (FirebaseInitProvider, which starts the default FirebaseApp), installed as Android installs them.
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        if (!java.lang.Boolean.getBoolean("start.firstRun")) {
            // Onboarding was finished on an earlier start: the flag its last page stores.
            runBlocking { app.dataStore.edit { (SetOnboardingFlag(true, null) as suspend (MutablePreferences) -> Unit)(it) } }
        }

        // Tap the launcher icon.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launch), launch).setup()
        var next: Intent? = null
        settle { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        val opened = next ?: error("The launcher opened no screen (${launcher.get().javaClass.simpleName} stays)")

        val screen = Robolectric.buildActivity(activityClass(opened), opened).setup().get()
        var texts = emptyList<String>()
        var same = 0
        settle { val now = visibleTexts(screen.window.decorView); same = if (now == texts) same + 1 else 0; texts = now; same >= 10 }

        println("Opened: ${screen.javaClass.name}")
        println("Visible texts:")
        texts.forEach { println("  $it") }
        // A dialog the screen shows (its own window) is listed after the screen's texts.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("Dialog texts:")
            visibleTexts(dialog).forEach { println("  $it") }
        }
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.parentFile.mkdirs()
        val window = screen.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png (${window.width}x${window.height})")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent): Class<Activity> = Class.forName(intent.component!!.className) as Class<Activity>

    /** Runs the main looper, giving the app's background work (DataStore, the settings loads) time, until done or 15 s. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
