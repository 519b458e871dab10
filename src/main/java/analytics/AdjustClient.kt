/*
 * Adapts the AnalyticsClient contract onto the Adjust SDK. Deeplink strings are parsed into a Uri
 * and handed over with the application context, and event context data becomes Adjust parameters.
 * initialize builds the SDK config from the AdjustConfiguration and starts the SDK. The only state
 * the methods hold is the EEA flag that initialize records.
 */
package analytics

import android.net.Uri
import app.prefs.SharedPrefsProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel

class AdjustClient : AnalyticsClient {

    private var inEEA = false

    override fun processDeeplink(url: String) {
        val uri = Uri.parse(url)
        val deeplink = AdjustDeeplink(uri)
        Adjust.processDeeplink(deeplink, SharedPrefsProvider.application)
    }

    /**
     * The interface takes the value first, but Adjust expects the key first, so the arguments are
     * swapped here.
     */
    override fun addGlobalCallbackParameter(value: String, key: String) {
        Adjust.addGlobalCallbackParameter(key, value)
    }

    override fun trackEvent(name: String, contextData: Map<String, String>) {
        val event = AdjustEvent(name)

        // Every entry is sent twice under the same key, once as a callback parameter and once as a
        // partner parameter.
        contextData.forEach { (key, value) ->
            event.addCallbackParameter(key, value)
            event.addPartnerParameter(key, value)
        }

        Adjust.trackEvent(event)
    }

    override fun setPushToken(token: Any) {
        Adjust.setPushToken(token.toString(), SharedPrefsProvider.application)
    }

    override fun initialize(configuration: AdjustConfiguration, token: AdjustToken) {
        inEEA = configuration.isInEEA
        // A non-production configuration selects the sandbox environment and, below, verbose SDK
        // logging; production keeps the SDK's default log level.
        val adjustConfig = AdjustConfig(SharedPrefsProvider.application, configuration.appToken, if (configuration.isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX)

        if (configuration.isProduction.not()) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }

        Adjust.initSdk(adjustConfig)
    }
}
