/*
 * Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served here): a location of the
 * local JSON tree (see FirebaseDatabase), optionally filtered to the children whose child orderByChild names equals
 * a value. Listeners are called at once, on the caller's thread.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.Iterator;

public class Query {
    final FirebaseDatabase database;
    final String[] path;
    final String orderBy;
    final Object equalTo;

    Query(FirebaseDatabase database, String[] path, String orderBy, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (database) {
            Object value = DataSnapshot.copy(DatabaseReference.get(database.root, path));
            if (orderBy != null && equalTo != null && value instanceof JSONObject) {
                JSONObject children = (JSONObject) value;
                for (Iterator<String> keys = children.keys(); keys.hasNext(); ) {
                    Object child = DatabaseReference.get(children.opt(keys.next()), DatabaseReference.split(orderBy));
                    if (child == null || !String.valueOf(child).equals(String.valueOf(equalTo))) {
                        keys.remove();
                    }
                }
            }
            snapshot = new DataSnapshot(new DatabaseReference(database, path), value);
        }
        listener.onDataChange(snapshot);
    }
}
