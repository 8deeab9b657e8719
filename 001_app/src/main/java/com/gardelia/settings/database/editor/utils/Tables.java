/*
 * The six tables the editor can show, as enum constants.
 */
package com.gardelia.settings.database.editor.utils;

public enum Tables {
    SYSTEM,
    SECURE,
    GLOBAL,
    ANDROID_PROPERTIES,
    JAVA_PROPERTIES,
    LINUX_ENVIRONMENT
}
