package app.settings.flow

/** The stored screen title that ViewStateCollector tag 0 hands on (null when none is stored). */
data class Title(val title: String?)
