/*
 * Coroutine body that passes the preference store's updates a SwipeDeleteBalloon, imported here as
 * SettingsChangeCollector and built from the context, owner, target and preferences, through
 * updates.a. SettingsCollectorLauncher creates this body and hands it to hc.e0_2.W with the
 * owner's lifecycle. The body returns Unit once the a() call ends, and label 1 marks the resume
 * after a suspension.
 */
package app.onboarding

import android.content.Context
import app.onboarding.SwipeDeleteBalloon as SettingsChangeCollector

class SettingsCollector(
    context: Context,
    owner: androidx.lifecycle.b0_2,
    target: y1.z1_2,
    preferences: PreferencesHolder,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val preferences: PreferencesHolder = preferences

    // The Android context, under its own name: a continuation's context is its coroutine context.
    @JvmField
    val androidContext: Context = context

    @JvmField
    val owner: androidx.lifecycle.b0_2 = owner

    @JvmField
    val target: y1.z1_2 = target

    /**
     * value is not kept: only the four fields carry over to the fresh instance.
     */
    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        val preferences = this.preferences
        return SettingsCollector(androidContext, owner, target, preferences, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as hc.d0_2, continuation as pb.e_2) as SettingsCollector).invokeSuspend(mb.j_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n9.g_2.G(result)
        } else {
            n9.g_2.G(result)
            val preferences = this.preferences
            val updates = preferences.store.updates
            val target = this.target
            val context = this.androidContext
            val owner = this.owner
            // A new collector is built on each run of this body.
            val collector = SettingsChangeCollector(context, owner, target, preferences)
            label = 1
            if (updates.a(collector, this) === suspended) {
                return suspended
            }
        }
        return mb.j_2.a
    }
}
