package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics; tried 22.1.2, 22.0.0,
 * 21.5.0, 21.0.0: not served): only the members the app calls. Events, user properties and
 * consents are kept in memory and written to the log; nothing is sent anywhere. While collection
 * is disabled, events are dropped.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public enum ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** A logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private final Map<ConsentType, ConsentStatus> consents = new EnumMap<>(ConsentType.class);
    private final Bundle defaultEventParameters = new Bundle();
    private boolean collectionEnabled = true;
    private long sessionTimeoutMillis = 1_800_000L;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consents.putAll(consentSettings);
    }

    public synchronized void setSessionTimeoutDuration(long milliseconds) {
        sessionTimeoutMillis = milliseconds;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** Parameters added to every event logged afterwards; null clears them. */
    public synchronized void setDefaultEventParameters(Bundle parameters) {
        if (parameters == null) {
            defaultEventParameters.clear();
        } else {
            defaultEventParameters.putAll(parameters);
        }
    }

    /** Clears the user id, user properties and default event parameters. */
    public synchronized void resetAnalyticsData() {
        userId = null;
        userProperties.clear();
        defaultEventParameters.clear();
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle eventParams = new Bundle(defaultEventParameters);
        if (params != null) {
            eventParams.putAll(params);
        }
        events.add(new Event(name, eventParams));
        Log.d(TAG, "event " + name + " " + params);
    }

    /** The events logged so far, oldest first. */
    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public synchronized Map<ConsentType, ConsentStatus> getConsents() {
        return new EnumMap<>(consents);
    }
}
