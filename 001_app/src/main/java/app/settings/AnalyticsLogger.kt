/*
 * Sends Firebase Analytics events and records setting changes in a database tree keyed by device
 * model, API level and setting. logParameter builds a sanitized path, runs a one-shot equality
 * query on the value child there and hands the value and counter name to ParameterRecordCounter.
 * The event methods forward straight to analytics.
 */
package app.settings

import app.snapshot.f_2
import app.snapshot.ParameterRecordCounter
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import e5.b6_2
import kotlin.jvm.internal.Ref

class AnalyticsLogger {

    @Suppress("DEPRECATION")
    @JvmField
    val deviceModel = Build.MODEL

    @Suppress("DEPRECATION")
    @JvmField
    val sdkVersion = Build.VERSION.SDK_INT

    @JvmField
    val analytics: FirebaseAnalytics
    @JvmField
    val database: f_2
    var sessionStartTime = 0L
    private var providerLogged = false

    init {
        analytics = Firebase.analytics
        database = b6_2.j()
    }

    /**
     * Path example: model "Pixel 7 Pro", API 33, section "a.b" and key "k" give
     * "parameter-records/Pixel7Pro-API33/a-b-k/". In the section, each of . : $ # [ ] becomes a
     * hyphen, while the model loses whitespace and anything not a letter, digit or hyphen.
     */
    fun logParameter(section: String, key: String, value: String, search: Boolean) {
        val model = deviceModel.replace(Regex("\\s"), "")
            .replace(Regex("[^A-Za-z0-9-]"), "")
        val folder = section.replace(".", "-").replace(":", "-")
            .replace("$", "-").replace("#", "-").replace("[", "-").replace("]", "-")
        val counter = Ref.ObjectRef<String>()
        counter.element = if (search) "searchChangesCounter" else "changesCounter"
        val path = "parameter-records/$model-API$sdkVersion/$folder-$key/"

        database.getReference(path).orderByChild("value").equalTo(value).addListenerForSingleValueEvent(ParameterRecordCounter(value, counter))
    }

    fun logProviderInstalledOnce() {
        // Logs only on the first call for each instance. Later calls just set the flag to true
        // again.
        if (!providerLogged) {
            analytics.logEvent("providerPackageInstalled", null)
        }
        providerLogged = true
    }

    /** The Firebase Analytics events, under the names the screens log them by (tracker, eventLogger). */
    val tracker = EventTracker()
    /**
     * This is the same object as tracker, not a second EventTracker.
     */
    val eventLogger = tracker

    inner class EventTracker {
        fun logEvent(name: String, params: Bundle?) = analytics.logEvent(name, params)

        fun logEvent(params: Bundle?, name: String) = analytics.logEvent(name, params)

        fun log(params: Bundle?, name: String) = analytics.logEvent(name, params)
    }
}
