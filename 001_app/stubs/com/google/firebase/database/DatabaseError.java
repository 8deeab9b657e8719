/*
 * Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served here). The local
 * JSON-file database never cancels a listener, so nothing makes one; it is here for the listeners' onCancelled.
 */
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
