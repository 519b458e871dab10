package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config; not served by the
 * registry, no version of that name listed): only the members the app calls. There is no server:
 * the values are the in-app defaults, a fetch completes at once with success and activates them,
 * and update listeners hear nothing unless values are set.
 */
public class FirebaseRemoteConfig {

    /** The value getString answers for a key without a value, as the real SDK does. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> activated = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile int defaultsResourceId;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * The real SDK reads the defaults from the XML resource; without an app context here the id is
     * only kept, and getString answers "" for keys no default map named, so callers use their own
     * in-app fallbacks.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        this.defaultsResourceId = resourceId;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Nothing to fetch: completes with success, the defaults being the active values. */
    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Boolean> activate() {
        activated.putAll(defaults);
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        for (String key : activated.keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
