/*
 * Stand-in for the invented name `datastore.CorruptionException`, under which the recovered Kotlin code names
 * DataStore's CorruptionException.
 */
package datastore

typealias CorruptionException = androidx.datastore.core.CorruptionException
