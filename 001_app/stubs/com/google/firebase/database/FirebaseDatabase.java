/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which no package registry here
 * serves. The database is a JSON tree kept in one local file, firebase-database.json in the files directory of the
 * default FirebaseApp's context; every write goes to the file at once. Only the members the app calls.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final File file;
    JSONObject root;

    private FirebaseDatabase(File file) {
        this.file = file;
        try {
            root = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Can't read " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        File file = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-database.json");
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized void save() {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new DatabaseException("Can't write " + file, e);
        }
    }
}
