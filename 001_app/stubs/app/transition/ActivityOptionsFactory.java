/*
 * Stand-in for the invented name `app.transition.ActivityOptionsFactory`, under which the recovered code makes
 * core's scene-transition ActivityOptionsCompat. The member hands on to the real library member.
 */
package app.transition;

import android.app.Activity;
import androidx.core.app.ActivityOptionsCompat;

public final class ActivityOptionsFactory {
    private ActivityOptionsFactory() {
    }

    public static ActivityOptionsCompat create(Activity activity) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
    }
}
