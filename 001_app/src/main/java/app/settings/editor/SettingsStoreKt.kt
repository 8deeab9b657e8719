package app.settings.editor

import android.content.Context

import androidx.datastore.preferences.preferencesDataStore

/**
 * Every Context shares this property; its only argument is the name "preferences".
 */
val Context.dataStore by preferencesDataStore(
    "preferences"
)
