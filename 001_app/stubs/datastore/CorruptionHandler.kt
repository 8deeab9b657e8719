/*
 * Stand-in for the invented name `datastore.CorruptionHandler`, under which the R8 merge app.shell.ShellHelper
 * implements DataStore's CorruptionHandler (as its NoOpCorruptionHandler), which the DataStore build served here
 * keeps internal. Nothing in the program hands ShellHelper to DataStore.
 */
package datastore

interface CorruptionHandler {
    fun handleCorruption(ex: CorruptionException): Any
}
