/*
 * Configures and drives the Adjust attribution SDK. initSdk builds an AdjustConfig for production
 * or sandbox, adds optional attribution and deferred deep link listeners, and starts the SDK.
 * Later calls enable or disable it, pause or resume it, and feed it push tokens, deep links and
 * consent. createEvent builds events and attaches revenue in the current currency. Events are sent
 * through trackEvent with callback parameters only, or through trackEventWithParameters with both
 * callback and partner parameters.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.net.Uri

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.stepstone.base.core.common.os.CurrencyProvider

import androidx.annotation.Keep

import logging.Logger

import referrer.ReferrerDetails

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAdjustApiWrapper @Inject constructor(
    private val application: Application,
    private val currencyProvider: CurrencyProvider
) {

    fun initSdk(
        appToken: String,
        isProduction: Boolean,
        onAttributionChanged: ((network: String?, campaign: String?, adgroup: String?, creative: String?) -> Unit)?,
        deepLinkHandler: (Uri) -> Boolean
    ) {
        // Sandbox builds also get verbose SDK logging. The attribution listener is installed only
        // when a callback is given. Adjust.initSdk runs last, so the SDK starts with every
        // listener already set.
        AdjustConfig(
            application,
            appToken,
            if (isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        ).apply {
            onAttributionChanged?.let { setAttributionListener(this, it) }
            if (!isProduction) setLogLevel(LogLevel.VERBOSE)
            // The Boolean returned by deepLinkHandler becomes the listener's return value for the
            // SDK.
            setOnDeferredDeeplinkResponseListener { uri -> deepLinkHandler(uri) }
            Adjust.initSdk(this)
        }
    }

    private fun setAttributionListener(
        config: AdjustConfig,
        onAttributionChanged: (network: String?, campaign: String?, adgroup: String?, creative: String?) -> Unit
    ) {
        // Only the network, campaign, adgroup and creative fields are forwarded, and any of them
        // may be null.
        config.setOnAttributionChangedListener { attribution ->
            onAttributionChanged(
                attribution.network,
                attribution.campaign,
                attribution.adgroup,
                attribution.creative
            )
        }
    }

    fun setEnabled(enabled: Boolean) = if (enabled) Adjust.enable() else Adjust.disable()
    fun pauseSdk() = Adjust.onPause()
    fun resumeSdk() = Adjust.onResume()

    fun setPushToken(fireBaseToken: String) = Adjust.setPushToken(fireBaseToken, application)

    fun trackEvent(eventToken: String?, parameters: Map<String, String>) {
        createEvent(eventToken).apply {
            parameters.forEach { (key, value) -> addCallbackParameter(key, value) }
        }.run(Adjust::trackEvent)
    }

    fun createEvent(
        eventToken: String?,
        revenue: Double? = null
    ): AdjustEvent {
        // The currency code is read on every call, even when no revenue is given.
        val currencyCode = currencyProvider.getCurrentCurrencyCode()

        return AdjustEvent(eventToken).apply {
            // Revenue is attached only when it is present and not negative. For example, 12.5 is
            // set with the current currency code, while null or -1.0 leaves the event without
            // revenue.
            revenue?.takeIf { it >= 0 }?.let { setRevenue(it, currencyCode) }
        }
    }

    fun addGlobalParameter(
        key: String,
        value: String
    ) = Adjust.addGlobalCallbackParameter(key, value)

    fun trackEventWithParameters(
        event: AdjustEvent,
        callbackParameters: Map<String, String>,
        partnerParameters: Map<String, String> = emptyMap()
    ) {
        // Parameters are added to the caller's own event object before it is sent, callback
        // parameters first and then partner parameters.
        callbackParameters.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        partnerParameters.forEach { (key, value) -> event.addPartnerParameter(key, value) }
        Adjust.trackEvent(event)
    }

    fun sendThirdPartyConsent(
        isAdUserDataAllowed: Boolean,
        isAdPersonalizationAllowed: Boolean
    ) {
        // All three values are granular options under the google_dma key. Each is sent as the
        // string "1" for allowed or "0" for not allowed, converted through boolToInt.
        val sharing = AdjustThirdPartySharing(null)

        val eeaValue = boolToInt(isAdPersonalizationAllowed).toString()
        val personalizationValue = boolToInt(isAdPersonalizationAllowed).toString()
        val userDataValue = boolToInt(isAdUserDataAllowed).toString()
        val dmaKey = "google_dma"

        sharing.addGranularOption(dmaKey, "eea", eeaValue)
        sharing.addGranularOption(dmaKey, "ad_personalization", personalizationValue)
        sharing.addGranularOption(dmaKey, "ad_user_data", userDataValue)

        Adjust.trackThirdPartySharing(sharing)

        Logger.info("Adjust third-party consents sent: eea=$eeaValue, ad_personalization=$personalizationValue, ad_user_data=$userDataValue")
    }

    fun boolToInt(allowed: Boolean): Int = if (allowed) 1 else 0

    @Keep
    fun onReferrerIgnored(referrer: String?) {
    }

    fun checkReferrer(referrerModel: ReferrerDetails, application: Application) {
    }

    fun processDeeplink(uri: Uri) {
        AdjustDeeplink(uri).also { deeplink -> Adjust.processDeeplink(deeplink, application) }
    }
}
