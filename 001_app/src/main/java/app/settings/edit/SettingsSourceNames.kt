package app.settings.edit

import android.app.Application

/*
 * The short names the put/delete functions read a source by.
 */
fun SettingsSource.name(): String = getName()

fun SettingsSource.uri(): String = getUri()

fun SettingsSource.application(): Application = getApplication()
