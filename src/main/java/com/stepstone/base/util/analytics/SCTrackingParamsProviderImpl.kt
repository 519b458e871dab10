package com.stepstone.base.util.analytics

import android.net.Uri
import application.ApplicationApkRelatedNamingProvider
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

    override fun appVersion() = "294.0.0"

    /**
     * Falls back to 0 when the matched country has no id.
     */
    override fun countryId() = localeUtil.getCountryByCode(preferencesRepository.getCountryCode()).id ?: 0L

    override fun supportedLanguageCode() = localeUtil.getSupportedLanguageCode()

    override fun countryCode() = preferencesRepository.getCountryCode()

    override fun userId()= userProvider.getUser()?.id

    override fun userIpAddress() = userIPProvider.getUserIpAddress()

    override fun deviceToken() = preferencesRepository.getDeviceToken()

    override fun referrer() = pendingReferrer

    /**
     * The saved value is read back only through pendingReferrer, under its conditions.
     */
    override fun saveReferrer(value: String) {
        preferencesRepository.saveReferrer(value)
    }

    override fun sessionId() = trackingSessionManager.sessionId

    /**
     * Built from the current session id and countryId, so it changes whenever either one does.
     */
    override fun checksum() = hashGenerator.computeChecksum(sessionId(), countryId())

    override fun lastSession() = preferencesRepository.lastSession

    override fun notificationsState() = notificationsState

    override fun localeCountryCode() = localeUtil.getCountryByCode(preferencesRepository.getCountryCode()).code()

    override fun ssaApiKey() = apiConfigRepository.ssaApiKey

    override fun applicationId() = applicationApkRelatedNamingProvider.applicationId()

    override fun applicationName() = applicationApkRelatedNamingProvider.applicationName()

    override fun isUserLoggedIn() = sessionUtil.isLoggedIn

    override fun isAppCountryEnabled() = featureResolver.isEnabled(FeatureFlag.APP_COUNTRY_PARAMETER)

    override fun experimentKey() = firebaseABCExperimentUtil.buildKey()

    override fun loginType() = loginTypeTransformer.loginType

    /**
     * Empty string when logged out, and also when the logged-in user has no id.
     */
    override fun loggedInUserId() = if (isUserLoggedIn()) userId() ?: "" else ""

    override fun notificationIcon() = DrawableIds.notification_small_icon

    override fun isConsentRequired() = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

    override fun refreshTokenExpiry() = preferencesRepository.refreshTokenExpiry()

    /**
     * Read from preferences under the "traceId" key.
     */
    override fun traceId() = preferencesRepository.getString("traceId")

    override fun deepLinkFilter(): (Uri) -> Boolean = { uri -> isDeepLinkTracked(uri) }

    /**
     * Any URI resolved as FROM_SCHEMA is tracked. Listing URIs are tracked only while the user is
     * logged out.
     */
    private fun isDeepLinkTracked(uri: Uri): Boolean {
        return deepLinkingUtil.getUriType(uri) == EntryPoint.FROM_SCHEMA || (deepLinkingUtil.isListingUri(uri) && !sessionUtil.isLoggedIn)
    }

    /**
     * Reported as the literal text "Enabled" or "Disabled", not as a boolean.
     */
    private val notificationsState: String
        get() {
            return if (backgroundNotificationService.areNotificationsEnabled())
                "Enabled"
            else
                "Disabled"
        }

    /**
     * A stored referrer is reported only while there is no user id. An empty stored value also
     * yields null.
     */
    private val pendingReferrer: String?
        get() {
            return if (userId() == null && preferencesRepository.getReferrer().isNotEmpty())
                preferencesRepository.getReferrer()
            else
                null
        }
}
