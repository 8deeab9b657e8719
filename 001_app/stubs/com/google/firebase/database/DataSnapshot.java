/*
 * Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served here): a copy of the
 * data at one location of the local JSON tree (see FirebaseDatabase) when a listener was called. Whole numbers come
 * back as Long, as in Firebase.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public Object getValue() {
        if (value instanceof Integer) {
            return Long.valueOf((Integer) value);
        }
        return value instanceof JSONObject ? null : value;
    }

    public long getChildrenCount() {
        return value instanceof JSONObject ? ((JSONObject) value).length() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.add(new DataSnapshot(ref.child(key), ((JSONObject) value).opt(key)));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), DatabaseReference.get(value, DatabaseReference.split(path)));
    }

    static Object copy(Object node) {
        try {
            return node instanceof JSONObject ? new JSONObject(node.toString()) : node;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
