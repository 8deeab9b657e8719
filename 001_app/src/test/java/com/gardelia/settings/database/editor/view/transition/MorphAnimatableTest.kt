/*
 * Robolectric test of MorphAnimatable built from XML attributes, here a src naming a drawable
 * resource. With no start values and a TextView as the end view, createAnimator is expected to
 * return an AnimatorSet with no child animators. The transition therefore runs without animating
 * anything.
 */
package com.gardelia.settings.database.editor.view.transition

import android.animation.AnimatorSet
import android.app.Activity
import android.transition.TransitionValues
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The morphing icon transition: a bounds change, and the icon's animation when the end view is an image view. */
@RunWith(RobolectricTestRunner::class)
class MorphAnimatableTest {
    @Test
    fun aViewThatAppearsAndIsNoImageViewGetsAnEmptyAnimatorSet() {
        // setup() moves the activity through create, start and resume, so it can serve as the
        // context for the transition and the views.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/avd_copy").build()
        val transition = MorphAnimatable(activity, attrs)
        val root = FrameLayout(activity)
        // The TextView is added to the root, so the end values describe a view inside the scene
        // root passed to createAnimator.
        val end = TransitionValues(TextView(activity).also { root.addView(it) })
        val animator = transition.createAnimator(root, null, end)
        assertTrue(animator is AnimatorSet && animator.childAnimations.isEmpty())
    }
}
