package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's listener handle (see FirebaseRemoteConfig). */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
