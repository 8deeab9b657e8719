/* Stand-in for Firebase Storage's failure (see FirebaseStorage). */
package com.google.firebase.storage;

public final class StorageException extends Exception {
    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
