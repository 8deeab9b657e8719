package app.settings;

import app.remoteconfig.RemoteConfigClient;

/**
 * Immutable holder for a single RemoteConfigClient reference.
 */
public final class RemoteConfigHolder {
    public final RemoteConfigClient remoteConfig;

    public RemoteConfigHolder(RemoteConfigClient firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }
}
