/*
 * Stand-in for the invented name `datastore.InitializerApi`, under which app.shell.ShellHelper (its copy of
 * DataMigrationInitializer.runMigrations) names DataStore's InitializerApi, which the DataStore build served here
 * keeps internal: updateData runs a transform over the stored data. Nothing in the program calls it.
 */
package datastore

interface InitializerApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
