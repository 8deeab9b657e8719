package app.flow

import androidx.datastore.preferences.core.Preferences
import app.settings.edit.EditMode
import app.settings.editor.PreferenceKeys
import app.settings.flow.SettingsMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A field of SettingsRepository. Tags 1-6 wrap a flow SettingsMapper has already mapped and emit
 * its values as they come; tags 7-9 wrap the preferences themselves and read one value:
 * 7 onboardingFlow: pref_onboarding (false until onboarding was shown),
 * 8 editingModeFlow: editing_mode as an EditMode (STANDARD, the mode every source starts in),
 * 9 uiModeFlow: ui_mode, the same theme name themeFlow gives.
 */
class FlowWrapper(
    val upstream: Flow<Any?>,
    val __tag: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (__tag) {
            7 -> upstream.collect { value ->
                collector.emit((value as Preferences)[PreferenceKeys.onboarding] ?: false)
            }
            8 -> upstream.collect { value ->
                val stored = (value as Preferences)[PreferenceKeys.editingMode] as String?
                collector.emit(if (stored == null) EditMode.STANDARD else EditMode.valueOf(stored))
            }
            9 -> upstream.collect { value -> collector.emit(SettingsMapper.themeName(value as Preferences)) }
            else -> upstream.collect(collector)
        }
    }

    /** collect as a state machine calls it (SettingsCollector: `updates.a(collector, this)`): returns the end of the collection or the suspension marker. */
    fun a(collector: FlowCollector<Any?>, continuation: pb.e_2): Any? =
        suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
