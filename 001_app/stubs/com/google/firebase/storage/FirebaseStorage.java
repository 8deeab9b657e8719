/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no package registry here serves. It
 * keeps bytes by path on local files: the object at path p is the file firebase-storage/p in the files directory of
 * the default FirebaseApp's context, and its custom metadata is the JSON file beside it (p.metadata). Tasks complete
 * at once, on the caller's thread. Only the members the app calls.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public final class FirebaseStorage {
    private static FirebaseStorage instance;

    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        File root = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage");
        if (instance == null || !instance.root.equals(root)) {
            instance = new FirebaseStorage(root);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
