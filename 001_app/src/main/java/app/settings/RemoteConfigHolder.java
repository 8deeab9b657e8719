package app.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Immutable holder for a single RemoteConfigClient reference.
 */
public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;
    /** The same config, under the name the main screen and the preferences read it by. */
    public final FirebaseRemoteConfig config;

    public RemoteConfigHolder(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
        this.config = firebaseRemoteConfig;
    }
}
