/*
 * Reads the device's system properties through a native library into a list of Setting pairs
 * sorted by key. It also hands edits to resetProp and resetAllProps on a background dispatcher. On
 * API 26 and later, the native reader calls handleProperty once per property; older releases are
 * read one index at a time. Every fetch rebuilds the shared properties list, and get reuses it as
 * a cache.
 */
package com.gardelia.settings.database.editor.data.repos

import android.os.Build
import androidx.annotation.Keep
import app.settings.edit.EditMode
import app.settings.edit.resetAllProps
import app.settings.edit.resetProp
import app.settings.edit.SettingsOperations
import com.gardelia.settings.database.editor.data.model.Setting
import coroutines.AppDispatchers
import kotlinx.coroutines.withContext

@Keep
class AndroidPropertiesRepo : SettingsOperations, PropertyCallback {
    /**
     * Filled by handleProperty during a native read. fetch replaces it with a fresh list first, so
     * repeated reads do not double the entries.
     */
    var properties = arrayListOf<Setting>()
    @JvmField
    var editMode: EditMode = EditMode.STANDARD

    /** Sets the mode resetProp and resetAllProps write in, as the settings sources' setEditMode does. */
    fun setEditMode(editMode: EditMode) {
        this.editMode = editMode
    }

    override suspend fun fetch(): List<Setting> {
        properties = arrayListOf()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> readAndroidPropertiesPost26(this)
            else -> {
                // A two-slot out array that the native call fills with name then value. The loop
                // stops at the first index for which the call returns false.
                val parts = arrayOf("", "")
                var index = 0
                while (readAndroidPropertyPre26(index, parts)) {
                    properties += Setting(parts[0], parts[1])
                    index += 1
                }
            }
        }
        // Sorts in String's natural, case-sensitive order, so "Z" comes before "a".
        properties.sortWith(compareBy<Setting> { it.key })
        return properties
    }

    /**
     * Rereads every property and returns a copy of the sorted list rather than the repo's own
     * list.
     */
    override suspend fun delete(key: String): List<Setting> {
        return ArrayList(fetch())
    }

    override suspend fun bulkDelete(keys: List<Setting>): List<Setting> {
        return ArrayList(fetch())
    }

    override suspend fun apply(settings: List<Setting>): List<Setting> =
        withContext(AppDispatchers.background) { resetAllProps(settings) }

    override suspend fun edit(setting: Setting): List<Setting> =
        withContext(AppDispatchers.background) { resetProp(setting) }

    override fun handleProperty(name: String, value: String) {
        properties += Setting(name, value)
    }

    suspend fun get(): List<Setting> {
        // Fetches only while the cache is empty, so a read that found nothing is repeated on every
        // call.
        if (properties.size == 0) {
            fetch()
        }
        return properties
    }

    override fun toString(): String {
        return "Android Properties"
    }

    companion object {
        init {
            // The native reader (the device's property area) is loaded with the class, before its first read.
            System.loadLibrary("properties")
        }
    }

    private external fun readAndroidPropertiesPost26(callback: PropertyCallback)
    private external fun readAndroidPropertyPre26(index: Int, out: Array<String>): Boolean
}
