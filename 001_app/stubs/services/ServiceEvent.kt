/*
 * Stand-in for the invented name `services.ServiceEvent`: the unidentified library event type of
 * events.EventListener (app.shell.ShellHelper). Nothing in the program makes one.
 */
package services

class ServiceEvent
