/*
 * Stand-in for the invented name `datastore.MigrationTransform`, under which the recovered Kotlin code names the
 * transform lambda of DataStore's DataMigrationInitializer.runMigrations: it runs each DataMigration that asks for
 * it and keeps its cleanUp for later. The third argument is the lambda's continuation slot (null).
 */
package datastore

import androidx.datastore.core.DataMigration

@Suppress("UNCHECKED_CAST")
class MigrationTransform(
    private val migrations: List<Any>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? =
        migrations.fold(startingData) { data, migration ->
            migration as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                migration.migrate(data)
            } else data
        }
}
