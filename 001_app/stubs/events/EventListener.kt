/*
 * Stand-in for the invented name `events.EventListener`: an unidentified library listener interface that the R8
 * merge app.shell.ShellHelper implements (no library served here has it under a known name). Nothing in the
 * program calls it.
 */
package events

import services.ServiceEvent

interface EventListener {
    fun onEvent(event: ServiceEvent)
}
