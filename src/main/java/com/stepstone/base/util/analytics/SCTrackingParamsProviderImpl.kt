/*
 * Supplies the values the tracking layer reads through TrackingParamsProvider, plus a few extra
 * getters. Most members forward to one injected helper. The rest combine values: the SSA hash from
 * the session and country id, ids that depend on login state, and data-sharing and advertising
 * answers taken from a single consent feature flag. The referrer is written to and read from
 * preferences under the "referrer" key, and the version code is parsed from the fixed version
 * name.
 */
package com.stepstone.base.util.analytics

import android.net.Uri
import naming.ApplicationApkRelatedNamingProvider
import background.FeatureResolver
import background.NotificationHelper
import background.UriHelper
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.data.repository.ApisConfigRepository
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import app.experiments.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import model.EntryPoint
import app.repository.PreferencesRepository
import app.resources2.DrawableIds
import app.resources2.BuildFlags
import app.common.check.TrackingParamsProvider

@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: NotificationHelper,
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deepLinkingUtil: UriHelper,
    private val userIPProvider: SCUserIPProvider,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider,
    private val apiConfigRepository: ApisConfigRepository,
    private val featureResolver: FeatureResolver,
    private val trackingSessionManager: SCTrackingSessionManager,
    private val hashGenerator: HashGenerator
) : TrackingParamsProvider {

    /**
     * A fixed string; getVersionCode parses its first dot-separated part.
     */
    override fun getVersionName() = "294.0.0"

    /**
     * SCCountry carries no id, so this is always the fallback 0.
     */
    fun countryId() = 0L

    override fun getLanguage() = localeUtil.getSupportedLanguageCode()

    /**
     * The stored country code; hasCountryCode tests it for emptiness.
     */
    override fun getCountryCode() = preferencesRepository.getCountry()

    /**
     * Null when no user is present.
     */
    override fun getUserId()= userProvider.user?.id

    fun userIpAddress() = userIPProvider.getUserIpAddress()

    override fun getFirebaseToken() = preferencesRepository.getFirebaseToken()

    /**
     * Returns the stored referrer only while there is no user id and the stored value is
     * non-empty; otherwise returns null.
     */
    fun referrer() = pendingReferrer

    fun saveReferrer(value: String) {
        // Read back by pendingReferrer.
        preferencesRepository.writeString("referrer", value)
    }

    override fun getSessionId() = trackingSessionManager.sessionId

    /**
     * Hashes the tracking session id together with the country id, which is 0.
     */
    override fun getSsaHash() = hashGenerator.computeChecksum(getSessionId(), countryId())

    fun lastSession() = preferencesRepository.readString("lastSession")

    override fun getPushNotificationStatus() = notificationsState

    /**
     * Resolves the stored country through SCLocaleUtil and returns that country's code.
     */
    fun localeCountryCode() = localeUtil.getCountryByCode(preferencesRepository.getCountry()).code

    override fun getSsaApiKey() = apiConfigRepository.getSsaApiKey()

    override fun getApplicationId() = applicationApkRelatedNamingProvider.packageName

    override fun getApplicationName() = applicationApkRelatedNamingProvider.appName

    override fun isUserLoggedIn() = sessionUtil.isLoggedIn()

    /**
     * A feature flag check, resolved on every call.
     */
    fun isAppCountryEnabled() = featureResolver.isEnabled(FeatureFlag.APP_COUNTRY_PARAMETER)

    override fun getAbTestPrefix() = firebaseABCExperimentUtil.buildKey()

    override fun getUserLoginStatus() = loginTypeTransformer.getLoginType()

    /**
     * Empty both when logged out and when logged in with no user id.
     */
    override fun getLoggedInUserId() = if (isUserLoggedIn()) getUserId() ?: "" else ""

    fun notificationIcon() = DrawableIds.notification_small_icon

    /**
     * Drives both getDataSharingLevel and isAdvertisingAllowed, so one flag switches both.
     */
    fun isConsentRequired() = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

    fun refreshTokenExpiry() = sessionUtil.getRefreshTokenExpiry()

    override fun getTraceId() = preferencesRepository.getStringOrDefault("traceId", "")

    override fun getSsaSessionId() = getSessionId()

    /**
     * The same fixed 0 as countryId().
     */
    override fun getSsaOriginId() = countryId()

    override fun hasCountryCode() = getCountryCode().isNotEmpty()

    /**
     * The user profile (SCUserInfoModel) holds no legacy-platform candidate id, so there is none to
     * report.
     */
    override fun getLegacyCandidateId(): Long? = null

    override fun hasLegacyCandidateId() = getLegacyCandidateId() != null

    /**
     * With getLegacyCandidateId returning null, both this and hasLegacyCandidateId are false.
     */
    override fun isLegacyCandidate() = isUserLoggedIn() && hasLegacyCandidateId()

    /**
     * The user id the shared tracking core reports: the logged-in user's id, empty when logged out.
     */
    override fun getTrackingValue() = getLoggedInUserId()

    /**
     * A missing install id becomes an empty string, so getDeviceId also never returns null.
     */
    override fun getInstallationId() = preferencesRepository.getInstallId().orEmpty()

    /**
     * The install id stands for the device in SSA metadata.
     */
    override fun getDeviceId() = getInstallationId()

    /**
     * The mobile carrier is not read on this platform; SSA accepts an empty value.
     */
    override fun getCarrier() = ""

    /**
     * The numeric part of the version name, e.g. "294.0.0" gives 294.
     */
    override fun getVersionCode() = getVersionName().substringBefore('.').toLongOrNull() ?: 0L

    /**
     * A missing ECID reads as an empty string.
     */
    override fun getAdobeEcid() = preferencesRepository.getAdobeAnalyticsEcid().orEmpty()

    override fun setAdobeEcid(ecid: String) = preferencesRepository.setAdobeAnalyticsEcid(ecid)

    /**
     * The Adobe visitor id is the Experience Cloud id, stored with it.
     */
    override fun setVisitorId(visitorId: String) = setAdobeEcid(visitorId)

    /**
     * Full data sharing (1) unless the consent-required flag asks for consent first (0).
     */
    override fun getDataSharingLevel() = if (isConsentRequired()) 0 else 1

    /**
     * Advertising use of the data follows the consent flag in the same way.
     */
    override fun isAdvertisingAllowed() = !isConsentRequired()

    /**
     * True for any build whose IS_RELEASE flag is false.
     */
    override fun isDevelopmentBuild() = !BuildFlags.IS_RELEASE

    /**
     * The lambda checks each Uri when it is called, so login state is read at that moment, not
     * when the filter is made.
     */
    fun deepLinkFilter(): (Uri) -> Boolean = { uri -> isDeepLinkTracked(uri) }

    private fun isDeepLinkTracked(uri: Uri): Boolean {
        // A Uri is tracked when it resolves to the FROM_SCHEMA entry point, or when it is a
        // listing Uri and the user is logged out.
        return deepLinkingUtil.getUriType(uri) == EntryPoint.FROM_SCHEMA || (deepLinkingUtil.isListingUri(uri) && !sessionUtil.isLoggedIn())
    }

    private val notificationsState: String
        get() {
            // Maps the helper's boolean to the literal strings reported as push status.
            return if (backgroundNotificationService.areNotificationsEnabled())
                "Enabled"
            else
                "Disabled"
        }

    private val pendingReferrer: String?
        get() {
            return if (getUserId() == null && preferencesRepository.getStringOrDefault("referrer", "").isNotEmpty())
                preferencesRepository.getStringOrDefault("referrer", "")
            else
                null
        }
}
