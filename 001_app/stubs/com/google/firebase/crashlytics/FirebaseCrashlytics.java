/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no package registry here serves.
 * There is no crash-report service: log() keeps the messages in memory, in order, for the life of the process (a
 * real Crashlytics keeps the last ones to send with the next report). Only the members the app calls.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        messages.add(message);
    }
}
