/*
 * Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not served here): a path
 * in the local JSON tree (see FirebaseDatabase). setValue writes the value there (null removes it) and saves the
 * file; push makes a child with a new key that sorts after the ones made before.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extends Query with no filter, so a reference also reads as a query over its own path. child
 * appends the split segments of a path string to a copy of this reference's segments. push derives
 * each key from the clock, kept strictly increasing across threads. setValue walks the tree under
 * the database lock, creating missing levels, and then saves the file. The static split and get
 * helpers are shared with Query and DataSnapshot.
 */
public class DatabaseReference extends Query {
    /**
     * The last time handed to push, shared by every reference and guarded by the class lock.
     */
    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase database, String path) {
        this(database, split(path));
    }

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        segments.addAll(Arrays.asList(split(pathString)));
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    public DatabaseReference push() {
        long time;
        synchronized (DatabaseReference.class) {
            // Two pushes in the same millisecond 1000 get 1000 and 1001, so keys never repeat even
            // if the clock stalls or steps back.
            time = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            lastPushTime = time;
        }
        // Zero-padding to 15 digits makes string order match time order; time 42 gives
        // "-000000000000042".
        return child(String.format("-%015d", time));
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            try {
                // An empty path replaces the whole root, and a value that is not a JSONObject
                // resets it to an empty object.
                if (path.length == 0) {
                    database.root = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
                } else {
                    JSONObject parent = database.root;
                    for (int i = 0; i < path.length - 1; i++) {
                        JSONObject next = parent.optJSONObject(path[i]);
                        // A missing level is created; a level holding a non-object value also
                        // gives null here and is replaced by a new object.
                        if (next == null) {
                            next = new JSONObject();
                            parent.put(path[i], next);
                        }
                        parent = next;
                    }
                    if (value == null) {
                        parent.remove(path[path.length - 1]);
                    } else {
                        // Whole numbers are stored as Long, the type DataSnapshot hands back.
                        parent.put(path[path.length - 1], value instanceof Integer ? Long.valueOf((Integer) value) : value);
                    }
                }
            } catch (JSONException e) {
                throw new DatabaseException("Can't write " + String.join("/", path), e);
            }
            // Saving inside the lock keeps the file in step with the tree, and a write failure
            // throws DatabaseException out of setValue.
            database.save();
        }
        return Tasks.forResult(null);
    }

    static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            // Empty segments are dropped, so "a//b/" gives [a, b] and "" or "/" gives no segments,
            // meaning the root.
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments.toArray(new String[0]);
    }

    static Object get(Object node, String[] path) {
        for (String segment : path) {
            // A missing key or a non-object on the way makes the result null.
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(segment);
        }
        return node;
    }
}
