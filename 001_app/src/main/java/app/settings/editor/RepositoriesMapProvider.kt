package app.settings.editor

import com.gardelia.settings.database.editor.data.repos.AndroidPropertiesRepo
import com.gardelia.settings.database.editor.utils.Tables

import app.settings.edit.GlobalSettingsSource
import app.settings.edit.JavaPropertiesSource
import app.settings.edit.LinuxEnvSource
import app.settings.edit.SecureSettingsSource
import app.settings.edit.SystemSettingsSource

class RepositoriesMapProvider(
    val systemRepo: SystemSettingsSource,
    val secureRepo: SecureSettingsSource,
    val globalRepo: GlobalSettingsSource,
    val androidPropertiesRepo: AndroidPropertiesRepo,
    val javaPropertiesRepo: JavaPropertiesSource,
    val linuxEnvironmentRepo: LinuxEnvSource
) : () -> Map<Tables, app.settings.edit.TableDataAccessRepo> {
    /**
     * Each call builds a new read-only map from the same six sources passed to the constructor.
     * Any Tables value not listed here is absent, so a lookup for it returns null. Because the
     * class also implements a no-argument function type, it can be passed wherever such a map
     * supplier is expected.
     */
    override fun invoke(): Map<Tables, app.settings.edit.TableDataAccessRepo> {
        return mapOf(
        Tables.SYSTEM to systemRepo,
        Tables.SECURE to secureRepo,
        Tables.GLOBAL to globalRepo,
        Tables.ANDROID_PROPERTIES to androidPropertiesRepo,
        Tables.JAVA_PROPERTIES to javaPropertiesRepo,
        Tables.LINUX_ENVIRONMENT to linuxEnvironmentRepo
        )
    }
}
