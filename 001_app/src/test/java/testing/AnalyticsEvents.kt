/*
 * A Robolectric shadow of FirebaseAnalytics: logEvent adds each event name to the shared logged
 * list, then calls the real logEvent with the same name and params, so tests can see which events
 * were sent. logged lives in the companion and is synchronized; nothing here clears it, so it
 * keeps names across instances and tests.
 */
package testing

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The analytics events the app sends (robolectric.properties), noted by name on their way to Firebase Analytics. */
@Implements(FirebaseAnalytics::class)
class AnalyticsEvents {
    @RealObject
    lateinit var analytics: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged += name
        Shadow.directlyOn<Unit, FirebaseAnalytics>(analytics, FirebaseAnalytics::class.java, "logEvent",
            ClassParameter.from(String::class.java, name), ClassParameter.from(Bundle::class.java, params))
    }

    companion object {
        val logged: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
