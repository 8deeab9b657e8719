/*
 * Stand-in for the invented name `services.ServiceOptions`: the unidentified library options type of one of the
 * constructors merged into app.shell.ShellHelper. Nothing in the program makes one.
 */
package services

class ServiceOptions
