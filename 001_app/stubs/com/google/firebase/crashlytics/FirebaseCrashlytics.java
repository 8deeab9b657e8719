/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no package registry here serves.
 * There is no crash-report service: log() writes each message to the device log (tag "FirebaseCrashlytics"), where a
 * real Crashlytics would keep it for the next report. Only the members the app calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
