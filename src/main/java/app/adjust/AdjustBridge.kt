/*
 * Declares the app's calls into the Adjust attribution SDK: startup with an SDK config or an API
 * token plus JSON settings, and switches for enabling tracking and offline mode. It also covers
 * lifecycle resume and pause, revenue and Play Store subscription events, third-party sharing and
 * consent, session-wide callback and partner parameters, push token, forget-me requests and deep
 * links.
 */
package app.adjust

import android.net.Uri
import com.adjust.sdk.AdjustConfig
import org.json.JSONException
import org.json.JSONObject

interface AdjustBridge {
    fun onCreate(config: AdjustConfig)

    /**
     * JSONException is declared for Java callers, since reading the settings object may fail.
     */
    @Throws(JSONException::class)
    fun initializeSdk(apiToken: String, sandbox: Boolean, settings: JSONObject)
    fun setEnabled(enabled: Boolean)
    fun setOfflineMode(enabled: Boolean)
    fun onResume()
    fun onPause()

    /**
     * A null revenue lets an event be tracked without an amount.
     */
    fun trackRevenueEvent(
        eventToken: String,
        orderId: String,
        deduplicationId: String,
        revenue: Double?,
        currency: String,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>,
        callbackId: String,
    )

    fun trackPlayStoreSubscription(
        price: Long,
        currency: String,
        sku: String,
        orderId: String,
        signature: String,
        purchaseToken: String,
        purchaseTime: Long,
        callbackParams: Map<String, String>,
        partnerParams: Map<String, String>,
    )

    @Throws(JSONException::class)
    fun trackThirdPartySharing(source: String, payload: JSONObject)

    /**
     * A null enabled value leaves the sharing choice unset.
     */
    @Throws(JSONException::class)
    fun setThirdPartySharing(enabled: Boolean?, granularOptions: JSONObject)
    fun trackMeasurementConsent(consented: Boolean)
    fun setPushToken(token: String)
    /**
     * Values may be null.
     */
    fun addSessionCallbackParameters(params: Map<String, String?>)
    fun removeSessionCallbackParameters(paramNames: List<String>)
    fun addSessionPartnerParameters(params: Map<String, String?>)
    fun removeSessionPartnerParameters(paramNames: List<String>)
    fun gdprForgetMe()
    fun processDeeplink(url: Uri)
}
