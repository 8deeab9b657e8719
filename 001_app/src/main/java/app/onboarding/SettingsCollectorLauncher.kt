package app.onboarding

import android.content.Context
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs SettingsCollector against the owner's lifecycle through repeatOnLifecycle. Returns Unit once that call ends.
 */
class SettingsCollectorLauncher(
    context: Context,
    owner: androidx.lifecycle.LifecycleOwner,
    target: androidx.recyclerview.widget.RecyclerView.ViewHolder,
    preferences: PreferencesHolder,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @JvmField
    val owner: androidx.lifecycle.LifecycleOwner = owner

    @JvmField
    val preferences: PreferencesHolder = preferences

    @JvmField
    val context: Context = context

    @JvmField
    val target: androidx.recyclerview.widget.RecyclerView.ViewHolder = target

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val lifecycle = this.owner.lifecycle
        val preferences = this.preferences
        val context = this.context
        val owner = this.owner
        val target = this.target
        val collector = SettingsCollector(context, owner, target, preferences, null)
        lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, collector)
    }
}
