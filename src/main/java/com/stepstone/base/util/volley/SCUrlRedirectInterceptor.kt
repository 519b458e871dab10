/*
 * Resolves where a URI redirects to by sending a headers request on the alternate queue and
 * reading the result as a Single. A redirect is expected to arrive in the error callback, and its
 * location header becomes the emitted URL. A successful response means no redirect happened, so
 * the Single fails instead.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import timber.log.Timber

class SCUrlRedirectInterceptor @Inject constructor(
        private val application: Application,
        private val requestQueueFactory: SCRequestQueueFactory,
        private val requestFactory: SCRequestFactory
) {

    fun interceptRedirect(originalUri: String): Single<String> = Single.create { emitter ->
        val requestQueue = requestQueueFactory.createAlternateRequestQueue(application)
        // Disposing the Single stops this subscription's own queue.
        emitter.setCancellable { requestQueue.stop() }
        requestQueue.add(requestFactory.createHeadersRequest(
                originalUri,
                linkedMapOf(),
                { error ->
                    resolveRedirect(emitter, error)
                },
                { _ ->
                    reportMissingRedirect(emitter, originalUri)
                }
        ))
    }

    // The redirect target is taken from the "location" header of the error response
    private fun resolveRedirect(emitter: SingleEmitter<String>, error: VolleyError) {
        // If there is no network response or no location header, the original VolleyError is
        // logged and emitted.
        error.networkResponse?.headers?.get("location")?.let { url ->
            emitter.onSuccess(url)
        } ?: run {
            Timber.e(error, "Could not intercept a network redirect.")
            emitter.onError(error)
        }
    }

    private fun reportMissingRedirect(emitter: SingleEmitter<String>, uri: String) {
        Timber.w("Redirect expected, but didn't happen for Uri: %s", uri)
        // Fails the Single so subscribers can tell a missing redirect apart from a network error.
        emitter.onError(IllegalStateException("Redirect expected, but didn't happen for Uri: $uri"))
    }
}
