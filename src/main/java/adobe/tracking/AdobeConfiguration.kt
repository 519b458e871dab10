/*
 * Carries the app ID and the debug flag that AdobeClient.setUp receives.
 */
package adobe.tracking

data class AdobeConfiguration(
    val appId: String,
    val isDebug: Boolean,
)
