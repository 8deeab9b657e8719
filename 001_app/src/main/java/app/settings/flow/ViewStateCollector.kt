/*
 * Receives upstream values and, per __tag, either turns them into emissions for the downstream
 * collector held in value or applies them to the UI, with collector holding the context for that
 * tag. Tags 0, 1 and 4 map preferences, loaded settings and a session count into a title, search
 * results and a loyalty flag. Tags 2 and 3 toggle onboarding views, and any other tag forwards
 * START once.
 */
package app.settings.flow

import androidx.datastore.preferences.core.Preferences
import androidx.transition.TransitionManager
import com.gardelia.settings.database.editor.data.model.SearchResult
import app.settings.editor.LoadedData
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import app.startup.OnBoardingHolder
import app.onboarding.OnboardingStepFragment
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Collector whose behaviour is selected by __tag.
class ViewStateCollector(
    val __tag: Int,
    val value: Any?,
    val collector: Any?
) : FlowCollector<Any?> {

    /**
     * Puts the flag in collector and the downstream in value, so one started flag persists across
     * calls to onSubscriptionCount; tag 5 reaches the else branch of emit.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<*>) : this(5, downstream, started)

    override suspend fun emit(value: Any?) {
        when (__tag) {
            0 -> {
                val data = value as Preferences
                val title = data[ScreenKeys.TITLE]
                (this.value as FlowCollector<Any?>).emit(Title(title))
            }
            1 -> {
                val data = value as LoadedData
                val items = mutableListOf<SearchResult>()
                val query = collector as String
                // A blank query emits an empty list rather than every setting; matching ignores
                // case on key or value, so the query "Wifi" matches the key "wifi_on".
                if (query.isNotBlank()) {
                    for ((type, rows) in data.lists as Map<Tables, List<Setting>>) {
                        for (setting in rows) {
                            val keyMatch = setting.key.lowercase().contains(query.lowercase())
                            if (keyMatch || setting.value.lowercase().contains(query.lowercase())) {
                                items.add(SearchResult(setting, type, query))
                            }
                        }
                    }
                }
                (this.value as FlowCollector<Any?>).emit(items)
            }
            2, 3 -> onStateChanged(value as Boolean)
            4 -> {
                val model = collector as MainViewModel
                val count = (value as Number).toInt()
                // The Long threshold is narrowed to Int before comparing; with a threshold of 5, a
                // count of 5 emits false and a count of 6 emits true.
                val threshold = model.configRepository.remoteConfig.getLong("session_loyalty_number")
                val loyal = count > threshold.toInt()
                (this.value as FlowCollector<Any?>).emit(loyal)
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }

    fun onStateChanged(show: Boolean) {
        when (__tag) {
            2 -> {
                val holder = value as OnboardingStepFragment
                if (show) {
                    holder.binding.disclaimerGroup.visibility = android.view.View.GONE
                    holder.binding.grantedText.visibility = android.view.View.VISIBLE
                    // Cancelling the scope held in collector ends collection once the granted
                    // state is shown.
                    TransitionManager.beginDelayedTransition(holder.binding.container, null)
                    (collector as CoroutineScope).cancel()
                } else {
                    holder.binding.disclaimerGroup.visibility = android.view.View.VISIBLE
                }
            }
            else -> {
                val holder = collector as OnBoardingHolder
                if (show) {
                    // Tag 3 rebinds the done button on each emission: true makes it finish through
                    // onDone, false through onSkip.
                    holder.binding.doneButton.setOnClickListener { holder.onDone() }
                } else {
                    holder.binding.doneButton.setOnClickListener { holder.onSkip() }
                }
            }
        }
    }

    // Emits START once, on the first positive count.
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val seen = collector as Ref.BooleanRef
            // The shared flag stops later positive counts, including a rise after dropping to
            // zero, from emitting START again.
            if (!seen.element) {
                seen.element = true
                val flow = value as FlowCollector<Any?>
                flow.emit(SharingCommand.START)
            }
        }
    }
}
