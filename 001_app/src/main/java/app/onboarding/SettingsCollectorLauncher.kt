/*
 * Coroutine body that takes the owner's lifecycle through k() and hands it to hc.e0_2.W together
 * with a new SettingsCollector carrying the same context, owner, target and preferences. It sits
 * one level above SettingsCollector, and the inner body gets a null completion of its own. Label 1
 * is the resume after W, and the body then returns Unit.
 */
package app.onboarding

import android.content.Context
import androidx.lifecycle.k

class SettingsCollectorLauncher(
    context: Context,
    owner: androidx.lifecycle.b0_2,
    target: y1.z1_2,
    preferences: PreferencesHolder,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val owner: androidx.lifecycle.b0_2 = owner

    @JvmField
    val preferences: PreferencesHolder = preferences

    // The Android context, under its own name: a continuation's context is its coroutine context.
    @JvmField
    val androidContext: Context = context

    @JvmField
    val target: y1.z1_2 = target

    /**
     * Copies all four fields into the new instance; value is dropped.
     */
    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        val owner = this.owner
        val preferences = this.preferences
        return SettingsCollectorLauncher(androidContext, owner, target, preferences, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as hc.d0_2, continuation as pb.e_2) as SettingsCollectorLauncher).invokeSuspend(mb.j_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Any label other than 0 or 1 throws, since the body has only one suspension point.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n9.g_2.G(result)
        } else {
            n9.g_2.G(result)
            val lifecycle = this.owner.k()
            val preferences = this.preferences
            val context = this.androidContext
            val owner = this.owner
            val target = this.target
            val collector = SettingsCollector(context, owner, target, preferences, null)
            label = 1
            if (hc.e0_2.W(lifecycle, collector, this) === suspended) {
                return suspended
            }
        }
        return mb.j_2.a
    }
}
