package app.common.check;

import app.tracking5.LoginType;

/**
 * The values the trackers attach to what they send: the user, session, country and language, the
 * app build and the consents. Java getters, so Kotlin callers may read them as properties.
 */
public interface TrackingParamsProvider {

    String getUserId();

    boolean isUserLoggedIn();

    /** The logged-in user's id, or an empty string when logged out. */
    String getLoggedInUserId();

    LoginType getUserLoginStatus();

    boolean isLegacyCandidate();

    boolean hasLegacyCandidateId();

    Long getLegacyCandidateId();

    String getCountryCode();

    boolean hasCountryCode();

    String getLanguage();

    String getAbTestPrefix();

    /** "Enabled" or "Disabled". */
    String getPushNotificationStatus();

    String getSessionId();

    String getApplicationId();

    String getApplicationName();

    String getVersionName();

    long getVersionCode();

    String getDeviceId();

    String getCarrier();

    String getInstallationId();

    String getFirebaseToken();

    String getTraceId();

    String getTrackingValue();

    String getSsaApiKey();

    String getSsaSessionId();

    /** The SSA origin: the id of the selected country. */
    long getSsaOriginId();

    /** Checksum of the SSA session id and origin. */
    long getSsaHash();

    String getAdobeEcid();

    void setAdobeEcid(String ecid);

    void setVisitorId(String visitorId);

    int getDataSharingLevel();

    boolean isAdvertisingAllowed();

    boolean isDevelopmentBuild();
}
