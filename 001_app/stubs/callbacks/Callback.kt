/*
 * Stand-in for the invented name `callbacks.Callback`: an unidentified library interface that the R8 merge
 * app.shell.ShellHelper implements, with no member left in the shipped build. Nothing in the program calls it.
 */
package callbacks

interface Callback
