package app.onboarding

import android.content.Context
import app.onboarding.SwipeDeleteBalloon as SettingsChangeCollector

class SettingsCollector(
    context: Context,
    owner: androidx.lifecycle.LifecycleOwner,
    target: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    preferences: PreferencesHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val preferences: PreferencesHolder = preferences

    @JvmField
    val context: Context = context

    @JvmField
    val owner: androidx.lifecycle.LifecycleOwner = owner

    @JvmField
    val target: androidx.recyclerview.widget.RecyclerView.ViewHolder = target

    /**
     * Collects preferences.store.updates with a SettingsChangeCollector built from the same
     * fields. Unit is returned only if that collection ends.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val preferences = this.preferences
        val updates = preferences.store.updates
        val target = this.target
        val context = this.context
        val owner = this.owner
        val collector = SettingsChangeCollector(context, owner, target, preferences)
        updates.collect(collector)
    }
}
