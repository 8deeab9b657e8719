/*
 * Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database, not served here): what
 * the local JSON-file database throws when its file can't be read or written.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
