package com.gardelia.settings.database.editor.data.repos;

/**
 * Marker interface with no members, so it declares nothing to implement.
 */
public interface PropertyCallback {}
