/*
 * Appends Adobe visitor identity parameters to URLs and URIs by bridging the callback-based
 * Identity.appendVisitorInfoForURL into a suspend function. When Adobe reports a failure, the
 * caller gets the input back unchanged.
 */
package com.stepstone.base.core.tracking.web

import android.net.Uri
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Identity
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class AdobeCatalystWebTrackingProvider @Inject constructor() {

    suspend fun appendAdobeSiteCatalystIdentityForUri(uri: Uri): Uri {
        val urlWithAdobeVisitorInfo = appendAdobeVisitorInfo(uri.toString())
        // If parsing gives null, the original uri is kept.
        return if (urlWithAdobeVisitorInfo != null) {
            Uri.parse(urlWithAdobeVisitorInfo) ?: uri
        } else uri
    }

    suspend fun appendAdobeVisitorInfo(url: String?): String? =
        if (url.isNullOrBlank()) {
            url
        } else {
            // Suspends until one of the UrlCallback methods resumes the continuation.
            suspendCoroutine { continuation ->
                Identity.appendVisitorInfoForURL(url, UrlCallback(continuation, url))
            }
        }

    // Resumes with the original url when Adobe cannot append the visitor info.
    private class UrlCallback(
        private val continuation: Continuation<String>,
        private val originalUrl: String
    ) : AdobeCallbackWithError<String> {

        override fun fail(error: AdobeError) {
            continuation.resume(originalUrl)
        }

        override fun call(urlWithAdobeVisitorInfo: String) {
            continuation.resume(urlWithAdobeVisitorInfo)
        }
    }
}
