package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core, :analytics,
 * :identity, :lifecycle; tried core 3.2.0, 3.1.0, 3.0.0, 2.6.2, 2.0.0, analytics 3.0.1, 3.0.0,
 * 2.0.3, identity 3.0.1, 3.0.0, 2.0.0, lifecycle 3.0.0: not served): the core entry points the app calls. Actions and states are recorded in memory and logged
 * while the privacy status is opted in and the SDK has been initialised; nothing is sent anywhere.
 */
public final class MobileCore {

    private static final String TAG = "AdobeMobileCore";

    /** A recorded hit: an action or a state with its context data. */
    public static final class Hit {
        public final boolean isState;
        public final String name;
        public final Map<String, String> contextData;

        Hit(boolean isState, String name, Map<String, String> contextData) {
            this.isState = isState;
            this.name = name;
            this.contextData = contextData;
        }
    }

    private static Application application;
    private static String appId;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static int dataSharingLevel;
    private static boolean lifecycleRunning;
    private static final List<Class<?>> extensions = new ArrayList<>();
    private static final List<Hit> hits = new ArrayList<>();

    private MobileCore() {
    }

    public static synchronized void setApplication(Application app) {
        application = app;
    }

    public static synchronized Application getApplication() {
        return application;
    }

    public static void registerExtensions(List<Class<?>> extensionClasses, AdobeCallback<Object> completion) {
        synchronized (MobileCore.class) {
            for (Class<?> extension : extensionClasses) {
                if (!extensions.contains(extension)) {
                    extensions.add(extension);
                }
            }
        }
        if (completion != null) {
            completion.call(null);
        }
    }

    public static synchronized void initialize(Application app, String environmentFileId) {
        application = app;
        appId = environmentFileId;
    }

    /** Sets the app id (environment file id) the SDK reports under (AndroidAdobeClient.setUp). */
    public static synchronized void configureWithAppID(String environmentFileId) {
        appId = environmentFileId;
    }

    static synchronized boolean isInitialized() {
        return appId != null;
    }

    public static synchronized void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static synchronized void setDataSharingLevel(int level) {
        dataSharingLevel = level;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static synchronized MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }

    public static synchronized void lifecyclePause() {
        lifecycleRunning = false;
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        record(false, action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        record(true, state, contextData);
    }

    private static synchronized void record(boolean isState, String name, Map<String, String> contextData) {
        if (appId == null || privacyStatus != MobilePrivacyStatus.OPT_IN) {
            return;
        }
        Map<String, String> data = contextData == null ? new HashMap<>() : new HashMap<>(contextData);
        hits.add(new Hit(isState, name, data));
        if (logLevel != LoggingMode.ERROR) {
            Log.d(TAG, (isState ? "state " : "action ") + name + " " + data);
        }
    }

    /** The hits recorded so far, oldest first. */
    public static synchronized List<Hit> getRecordedHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }
}
