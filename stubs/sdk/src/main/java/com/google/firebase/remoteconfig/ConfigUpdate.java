package com.google.firebase.remoteconfig;

import java.util.Set;

/** Stand-in for Firebase Remote Config's update event (see FirebaseRemoteConfig). */
public abstract class ConfigUpdate {

    public abstract Set<String> getUpdatedKeys();

    public static ConfigUpdate create(Set<String> updatedKeys) {
        return new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return updatedKeys;
            }
        };
    }
}
