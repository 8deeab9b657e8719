package start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.Launcher
import java.io.File

/**
 * The README's start command, not a test: it starts the app in Robolectric the way a person does, by tapping the
 * launcher icon (testing.Launcher), follows the launcher to the screen it opens, prints that screen's visible texts
 * and writes a PNG of its window. Surefire's normal run leaves it out (the name matches none of its test patterns);
 * it runs with `-Dtest=StartApp`. `-Dstart.firstRun=true` starts as a first start (onboarding); by default the
 * person has been through onboarding before (the onboarding flag is stored), so the launcher opens the main screen.
 * `-Dstart.png=FILE` names the PNG (default target/start-screen.png in 001_app).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class StartApp {

    @Test
    fun start() {
        val screen = Launcher.start(onboarded = !java.lang.Boolean.getBoolean("start.firstRun"))
        println("Opened: ${screen.javaClass.name}")
        println("Visible texts:")
        Launcher.visibleTexts(screen.window.decorView).forEach { println("  $it") }
        // A dialog the screen shows (its own window) is listed after the screen's texts.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("Dialog texts:")
            Launcher.visibleTexts(dialog).forEach { println("  $it") }
        }
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.parentFile.mkdirs()
        val window = screen.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png (${window.width}x${window.height})")
    }
}
