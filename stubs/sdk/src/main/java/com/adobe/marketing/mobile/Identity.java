package com.adobe.marketing.mobile;

import java.util.UUID;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core, :analytics,
 * :identity, :lifecycle; tried core 3.2.0, 3.1.0, 3.0.0, 2.6.2, 2.0.0, analytics 3.0.1, 3.0.0,
 * 2.0.3, identity 3.0.1, 3.0.0, 2.0.0, lifecycle 3.0.0: not served): the identity extension. The Experience Cloud id is made on this device the first time it
 * is asked for and kept for the process; it fails while the SDK is not initialised.
 */
public final class Identity {
    public static final Class<?> EXTENSION = Identity.class;

    private static String experienceCloudId;

    private Identity() {
    }

    /**
     * Appends the visitor's identity as the adobe_mc query parameter (MCMID = ECID, TS = seconds),
     * so a web page continues the app's visitor; without an ECID the URL is returned unchanged.
     */
    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        getExperienceCloudId(new AdobeCallback<String>() {
            @Override
            public void call(String ecid) {
                if (ecid == null || baseURL == null || baseURL.isEmpty()) {
                    callback.call(baseURL);
                    return;
                }
                String value = "MCMID=" + ecid + "|TS=" + (System.currentTimeMillis() / 1000);
                String param = "adobe_mc=" + java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
                callback.call(baseURL + (baseURL.contains("?") ? "&" : "?") + param);
            }
        });
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        String id;
        synchronized (Identity.class) {
            if (!MobileCore.isInitialized()) {
                id = null;
            } else {
                if (experienceCloudId == null) {
                    experienceCloudId = UUID.randomUUID().toString().replace("-", "");
                }
                id = experienceCloudId;
            }
        }
        if (id == null && callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
        } else {
            callback.call(id);
        }
    }
}
