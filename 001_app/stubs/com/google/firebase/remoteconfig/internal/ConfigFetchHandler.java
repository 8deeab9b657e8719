package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config), which no registry here
 * serves: only the default minimum fetch interval (12 hours) that the app's settings use.
 */
public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
}
