package testing

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Play's update manager as the app asks for it (robolectric.properties): the one a test hands in, else Play's own. */
@Implements(AppUpdateManagerFactory::class)
class PlayUpdates {
    companion object {
        var manager: AppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager
            ?: Shadow.directlyOn(AppUpdateManagerFactory::class.java, "create", ClassParameter.from(Context::class.java, context))
    }
}
