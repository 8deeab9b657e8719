package com.gardelia.settings.database.editor.data.repos;

/**
 * Receives each property the native reader lists.
 */
public interface PropertyCallback {
   void handleProperty(String name, String value);
}
