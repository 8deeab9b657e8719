package app.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Immutable holder for a single RemoteConfigClient reference.
 */
public final class RemoteConfigHolder {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigHolder(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }
}
