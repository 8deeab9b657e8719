/*
 * Stand-in for the invented name `app.transition.sceneTransitionOptions`, under which the recovered Kotlin code
 * makes core's scene-transition ActivityOptionsCompat. It hands on to the real library member.
 */
@file:JvmName("SceneTransitionOptions")

package app.transition

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat

fun sceneTransitionOptions(activity: Activity): ActivityOptionsCompat =
    ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
