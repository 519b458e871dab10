/*
 * Implements AdobeClient over the Adobe Mobile SDK's static MobileCore and Identity calls. Setup
 * registers the Identity, Lifecycle and Analytics extensions and configures the app ID in the
 * registration callback. ECID and URL calls turn SDK callbacks into suspend results through
 * awaitCallback.
 */
package adobe.tracking

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AndroidAdobeClient : AdobeClient {

    private class AdobeCallbackAdapter<T>(
        private val continuation: Continuation<T?>,
    ) : AdobeCallbackWithError<T> {

        override fun call(value: T) {
            continuation.resume(value)
        }

        /**
         * SDK errors resume with null rather than throwing, so callers see a failure only as a
         * null result.
         */
        override fun fail(error: AdobeError) {
            continuation.resume(null)
        }
    }

    override suspend fun setUp(configuration: AdobeConfiguration) = withContext(Dispatchers.IO) {
        MobileCore.registerExtensions(
            listOf(
                Identity.EXTENSION,
                Lifecycle.EXTENSION,
                Analytics.EXTENSION
            ),
        ) {
            MobileCore.configureWithAppID(configuration.appId)
        }
    }

    override suspend fun fetchEcid(): String? = awaitCallback { Identity.getExperienceCloudId(it) }

    override suspend fun appendIdentityToURL(
        url: String,
    ): String {
        // An empty URL goes back unchanged without calling the SDK.
        if (url.isEmpty()) {
            return url
        }

        // If the SDK reports an error, the original URL is returned.
        return awaitCallback<String> { Identity.appendVisitorInfoForURL(url, it) } ?: url
    }

    /**
     * Suspends until the SDK invokes the adapter; if it never calls back, the coroutine stays
     * suspended.
     */
    private suspend fun <T> awaitCallback(
        block: (AdobeCallbackWithError<T>) -> Unit,
    ): T? = suspendCoroutine { continuation ->
        block(AdobeCallbackAdapter(continuation))
    }
}
