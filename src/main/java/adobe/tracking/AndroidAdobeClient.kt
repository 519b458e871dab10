package adobe.tracking

import b50.h1_2
import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c_2
import com.adobe.marketing.mobile.d0_2
import com.adobe.marketing.mobile.d_2
import com.adobe.marketing.mobile.q_2
import com.adobe.marketing.mobile.w_2
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AndroidAdobeClient : AdobeClient {

    private class AdobeCallbackAdapter<T>(
        private val continuation: Continuation<T?>,
    ) : b_2<T> {

        override fun a(value: T) {
            continuation.resume(value)
        }

        /**
         * Errors resume with null instead of throwing, so a failure reaches callers as a missing
         * value.
         */
        override fun b(error: c_2) {
            continuation.resume(null)
        }
    }

    override suspend fun setUp(configuration: AdobeConfiguration) = withContext(h1_2.b()) {
        w_2.k(
            listOf(
                q_2.a,
                d_2.a,
                d0_2.a
            ),
        ) {
            w_2.a(configuration.appId)
        }
    }

    override suspend fun fetchEcid(): String? = awaitCallback { q_2.f(it) }

    override suspend fun appendIdentityToURL(
        url: String,
    ): String {
        // An empty URL is returned as is, without calling the SDK.
        if (url.isEmpty()) {
            return url
        }

        // When the callback yields null, the original URL is returned unchanged.
        return awaitCallback<String> { q_2.c(url, it) } ?: url
    }

    /**
     * suspendCoroutine permits one resume: a second callback would throw IllegalStateException,
     * and no callback leaves the caller suspended forever.
     */
    private suspend fun <T> awaitCallback(
        block: (b_2<T>) -> Unit,
    ): T? = suspendCoroutine { continuation ->
        block(AdobeCallbackAdapter(continuation))
    }
}
