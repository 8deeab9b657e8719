package testing

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.settings.editor.SetOnboardingFlag
import app.settings.editor.dataStore
import com.android.providers.settings.SettingsProvider
import com.google.android.gms.auth.GoogleAccountCredentialProvider
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager

/**
 * Starts the app as a person does, on the Application Robolectric created from the manifest (MainApplication and
 * its Hilt graph): the device's side first (the host's settings provider stand-in, the Google account stand-in for
 * Credential Manager, and the providers the app's manifest declares, among them FirebaseInitProvider), then a tap on the launcher icon, followed to the screen the
 * launcher opens. The preferences DataStore is one per process and outlives a test, so each start begins from empty
 * preferences; `onboarded` stores the flag onboarding's last page stores.
 */
object Launcher {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start(onboarded: Boolean = true): Activity = open(launch(onboarded))

    /** Installs the device's side, taps the launcher icon and returns the intent of the screen the launcher starts. */
    fun launch(onboarded: Boolean = true): Intent {
        val app = app
        Robolectric.buildContentProvider(SettingsProvider::class.java).create("settings")
        // The device's Google account for Credential Manager: the system's credential service is off (Robolectric's
        // never answers), so the library takes the provider a service of the app's package names: the stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "androidx.credentials.playservices.CredentialProviderMetadataHolder"
            metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleAccountCredentialProvider::class.java.name) }
        })
        FirebaseApp.clearInstancesForTest()
        // The springs' frame handler is one per thread: one an earlier test left running waits on that test's
        // frames, and no later spring would run.
        (Class.forName("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // Off the main thread, with the main looper running meanwhile: a write the last test left waiting on it ends.
        val reset = CoroutineScope(Dispatchers.IO).launch {
            app.dataStore.edit {
                it.clear()
                if (onboarded) (SetOnboardingFlag(true, null) as suspend (MutablePreferences) -> Unit)(it)
            }
        }
        settle { reset.isCompleted }
        check(reset.isCompleted) { "the preferences could not be reset" }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Created and resumed but not drawn: the launcher keeps its splash on screen until it finishes (its
        // keep-on-screen condition cancels every draw), which Robolectric's immediate frames would run forever.
        Robolectric.buildActivity(activityClass(launch), launch).create().start().postCreate(null).resume()
        var next: Intent? = null
        settle { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return next ?: error("the launcher opened no screen")
    }

    /** Opens the screen an intent names (one the app started), set up and visible, and lets it settle. */
    fun open(intent: Intent): Activity {
        val screen = Robolectric.buildActivity(activityClass(intent), intent).setup().also { opened += it }.get()
        var texts = emptyList<String>()
        var same = 0
        settle { val now = visibleTexts(screen.window.decorView); same = if (now == texts) same + 1 else 0; texts = now; same >= 10 }
        return screen
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Closes the screens [open] opened, as a person leaving the app: none outlives its test (AppCompat keeps every
     * live activity and recreates them all when a later test changes the night mode).
     */
    fun close() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
        drain()
    }

    /**
     * Lets a preferences write that waits on the main looper end within the test: Robolectric drops what the looper
     * holds when a test ends, and the one store of the app would wait on it for every later test.
     */
    fun drain() {
        val done = CoroutineScope(Dispatchers.IO).launch { app.dataStore.updateData { it } }
        settle { done.isCompleted }
    }

    /** The device's network, as the platform reports it (Robolectric's connectivity shadow). */
    fun network(internet: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Runs the main looper, giving the app's background work time, until [done] or [timeoutMs]. */
    fun settle(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The texts a person sees in a view tree. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent): Class<Activity> = Class.forName(intent.component!!.className) as Class<Activity>
}
