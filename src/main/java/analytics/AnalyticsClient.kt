/*
 * Abstraction over the analytics SDK that AnalyticsEventHandler drives; addGlobalCallbackParameter
 * takes the value before the key.
 */
package analytics

interface AnalyticsClient {

    fun processDeeplink(url: String)
    fun addGlobalCallbackParameter(value: String, key: String)
    fun trackEvent(name: String, contextData: Map<String, String>)
    fun setPushToken(token: Any)

    fun initialize(configuration: AdjustConfiguration, token: AdjustToken)
}
