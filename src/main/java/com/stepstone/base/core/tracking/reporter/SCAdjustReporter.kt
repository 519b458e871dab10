/*
 * Forwards tracking calls to an Adjust SDK wrapper and adds the current user id and a prefixed
 * country code to event callback parameters. initialize starts the SDK with the app token and a
 * production flag and also registers the country as a global parameter. The event methods build an
 * AdjustEvent through the wrapper, merge in the user parameters and hand it back to the wrapper.
 * trackUniqueEvent uses the deduplication mechanism so that an event name and listing id pair is
 * tracked only once. The other methods pass lifecycle, referrer, push token and consent calls
 * straight to the wrapper.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import android.net.Uri
import app.common.check.R
import app.common.check.TrackingParamsProvider
import com.adjust.sdk.AdjustEvent
import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper
import referrer.ReferrerDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAdjustReporter @Inject constructor(
    private val application: Application,
    private val adjustApiWrapper: SCAdjustApiWrapper,
    private val trackingParamsProvider: TrackingParamsProvider,
    private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {
    fun disableTracking() = adjustApiWrapper.setEnabled(false)
    fun enableTracking() = adjustApiWrapper.setEnabled(true)

    /**
     * Empty when no user is logged in, and also when a logged-in user has no id, so user_id is
     * always present in the parameters.
     */
    private val userId: String
        get() = if (trackingParamsProvider.isUserLoggedIn()) trackingParamsProvider.getLoggedInUserId().orEmpty() else ""

    /**
     * The country entry is added only when a code exists, and its value gets the prefix, for
     * example code de becomes acme-de.
     */
    private fun buildUserParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params[USER_ID_PARAM] = userId
        if (trackingParamsProvider.hasCountryCode()) {
            params[COUNTRY_PARAM] = "acme-${trackingParamsProvider.getCountryCode()}"
        }

        return params
    }

    /**
     * The user parameters are written last, so they overwrite the caller's values on a clash:
     * {user_id=x, a=1} becomes {user_id=<current id>, a=1}.
     */
    private fun mergeUserParams(params: Map<String, String>): Map<String, String> {
        val userParams = params.toMutableMap()
        userParams.putAll(buildUserParams())
        return userParams
    }

    /**
     * Attribution callback with the signature the wrapper expects; it discards every value.
     */
    private fun ignoreCallbackResult(network: String?, campaign: String?, adgroup: String?, creative: String?) {}

    /**
     * The production flag is the inverse of the development-build check, and the deep link handler
     * always returns true.
     */
    fun initialize() {
        adjustApiWrapper.initSdk(
            appToken = application.getString(R.string.sc_settings_tracker_adjust_app_token),
            isProduction = !trackingParamsProvider.isDevelopmentBuild(),
            onAttributionChanged = ::ignoreCallbackResult,
            deepLinkHandler = { true }
        )

        if (trackingParamsProvider.hasCountryCode()) {
            adjustApiWrapper.addGlobalParameter(COUNTRY_PARAM, "acme-${trackingParamsProvider.getCountryCode()}")
        }
    }

    fun updateUserId() {
        // A blank or empty id is turned into null before it reaches the wrapper.
        val userId = userId.takeIf { it.isNotBlank() }
        adjustApiWrapper.onReferrerIgnored(userId)
    }

    fun onResume() {
        adjustApiWrapper.pauseSdk()
    }

    fun onPause() {
        adjustApiWrapper.resumeSdk()
    }

    fun handleReferrerDetails(referrerDetails: ReferrerDetails) {
        adjustApiWrapper.checkReferrer(referrerDetails, application)
    }

    fun setFirebaseToken(fireBaseToken: String) {
        adjustApiWrapper.setPushToken(fireBaseToken)
    }

    fun updateConsent(enable: Boolean, isAdvertisingAllowed: Boolean) {
        adjustApiWrapper.sendThirdPartyConsent(enable, isAdvertisingAllowed)
    }

    private fun trackEvent(adjustEvent: AdjustEvent, additionalCallbackParams: Map<String, String>?) {
        val userParams = buildUserParams()
        // Map plus map keeps the right-hand values, so here the caller's parameters override
        // user_id and app_country, which is the reverse of mergeUserParams.
        val mergedAdditionalParams = additionalCallbackParams?.let { userParams + additionalCallbackParams } ?: userParams
        adjustApiWrapper.trackEventWithParameters(adjustEvent, mergedAdditionalParams)
    }

    private fun trackEventWithCallbacks(
        adjustEvent: AdjustEvent,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    ) {
        adjustApiWrapper.trackEventWithParameters(adjustEvent, mergeUserParams(callbackParams), partnerParams)
    }

    fun trackDeepLinkEvent(eventName: String?, uri: Uri) {
        trackEvent(
            adjustEvent = adjustApiWrapper.createEvent(eventName),
            additionalCallbackParams = null
        )
        // The deep link event is tracked before the URI is handed to the wrapper.
        adjustApiWrapper.processDeeplink(uri)
    }

    fun trackPartnerEvent(eventName: String?) {
        adjustApiWrapper.trackEvent(
            eventName,
            mergeUserParams(emptyMap())
        )
    }

    fun trackUniqueEvent(eventName: String?, listingId: String, price: Double?) {
        // The pair is marked as sent before it is tracked, and a pair that is already marked is
        // dropped silently.
        if (!eventsDeduplicationMechanism.wasSent(eventName, listingId)) {
            eventsDeduplicationMechanism.markAsSent(eventName, listingId)
            trackProductEvent(eventName, listingId, price)
        }
    }

    fun trackProductEvent(eventName: String?, productId: String, price: Double?) {
        // The product id travels as the listing_id callback parameter, and the caller's value wins
        // over the user parameters through the plus in trackEvent.
        trackEvent(
            adjustEvent = adjustApiWrapper.createEvent(eventName, price),
            mapOf(AD_TYPE_PARAM to productId)
        )
    }

    fun trackEventWithParams(
        eventName: String?,
        price: Double?,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>
    ) {
        // The callback parameters are merged with the user parameters (user values win), while the
        // partner parameters reach the wrapper unchanged.
        trackEventWithCallbacks(
            adjustEvent = adjustApiWrapper.createEvent(eventName, price),
            callbackParams = callbackParams,
            partnerParams = partnerParams
        )
    }

    private companion object {
        const val USER_ID_PARAM = "user_id"
        const val AD_TYPE_PARAM = "listing_id"
        const val COUNTRY_PARAM = "app_country"
    }
}
