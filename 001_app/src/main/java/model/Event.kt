package model

import com.gardelia.settings.database.editor.data.model.Setting

/**
 * What the settings list does besides showing its rows: Scroll brings [Scroll.setting] into view.
 */
sealed class Event {
    data class Scroll(val setting: Setting) : Event()
}
