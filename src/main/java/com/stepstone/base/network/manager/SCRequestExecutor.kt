/*
 * Builds and configures Volley requests from BaseRequest objects and puts them on the primary
 * request queue. Both entry points share prepareRequest, which sets the retry policy, headers,
 * body and content type. enqueue is asynchronous: Volley's listeners forward into the companion
 * helpers, which report through the caller's RequestRunner by calling deliver or execute.
 * executeBlocking uses one future as both success and error listener and waits on it. Every
 * failure it sees leaves as a SimpleErrorRequest.
 */
package com.stepstone.base.network.manager

import app.network.RequestRunner
import app.repository.ConfigRepository
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.SCResponseListener
import com.stepstone.base.util.factory.SCRetryPolicyFactory
import com.stepstone.base.util.volley.SCVolleyUtil
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import network.SimpleErrorRequest

@Singleton
internal class SCRequestExecutor @Inject constructor(
    private val volleyUtil: SCVolleyUtil,
    private val requestFactory: SCRequestFactory,
    private val retryPolicyFactory: SCRetryPolicyFactory,
    private val configRepository: ConfigRepository,
    private val authHeaderProvider: AuthHeaderProvider,
) {
    /**
     * The helpers live in the companion object so the listener lambdas depend only on their
     * arguments, not on executor state.
     */
    companion object {
        private fun <
                BASE_REQUEST_RESPONSE : Any,
                VOLLEY_RESPONSE,
                VOLLEY_REQUEST_CLASS>
            /**
             * The raw response is cast without a check. Because of generic erasure, a mismatched
             * type fails inside parseResponse, not at the cast. An IOException from parsing is
             * reported as a ParseError through execute. Any other exception escapes the Volley
             * callback.
             */
            handleResponse(
            request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            requestListener: RequestRunner,
            listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            response: Any?,
        ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                VOLLEY_REQUEST_CLASS : RequestConfigurable {
            Timber.i("Response: $response")

            try {
                @Suppress("UNCHECKED_CAST")
                val baseResponse = request.parseResponse(
                    response as VOLLEY_RESPONSE,
                    request.getResponseClass(),
                )
                requestListener.deliver(listener, baseResponse)
            } catch (e: IOException) {
                Timber.e(e)
                val simpleErrorRequest = SimpleErrorRequest(ParseError())
                requestListener.execute(request, listener, tag, simpleErrorRequest)
            }
        }

        private fun <
                BASE_REQUEST_RESPONSE : Any,
                VOLLEY_RESPONSE,
                VOLLEY_REQUEST_CLASS>
            /**
             * Every VolleyError is wrapped as it is. Deciding whether it is an authentication
             * failure is left to the RequestRunner's execute.
             */
            handleError(
            requestListener: RequestRunner,
            request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
            listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
            tag: String?,
            error: VolleyError,
        ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                VOLLEY_REQUEST_CLASS : RequestConfigurable {
            Timber.i("Error: %s", error.toString())
            val errorRequest = SimpleErrorRequest(error)
            requestListener.execute(request, listener, tag, errorRequest)
        }
    }

    private fun addApiKeyHeader(headerAppender: RequestConfigurable) {
        // The ApiKey header is added to every request, on both the async and the blocking path.
        headerAppender.addHeader("ApiKey", configRepository.getApiKey())
    }

    private fun addAuthHeaders(headerAppender: RequestConfigurable) {
        val headers = authHeaderProvider.getHeaders()
        // Each pair from the provider becomes a header; an empty map adds none.
        for ((key, value) in headers) {
            headerAppender.addHeader(key, value)
        }
    }

    private fun setBody(
        headerAppender: RequestConfigurable,
        request: BaseRequest<*, *, *>,
    ) {
        val body = request.getBodyBytes()
        // A null body leaves the Volley request's own body untouched.
        if (body != null) {
            headerAppender.setBody(body)
        }
    }

    private fun setRequestTag(
        headerAppender: RequestConfigurable,
        request: BaseRequest<*, *, *>,
    ) {
        // Only the content type is set here. The Volley tag is set separately, in enqueue.
        headerAppender.setContentType(request.getContentType())
    }

    @Throws(SimpleErrorRequest::class)
    private fun wrapThrowable(e: Throwable?): Nothing {
        if (e is VolleyError) {
            throw SimpleErrorRequest(e)
        } else {
            throw SimpleErrorRequest(VolleyError(e))
        }
    }

    private fun <
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS>
        /**
         * Order of setup: the retry policy from the request's timeout, then the ApiKey header,
         * auth headers, body and content type. Both enqueue and executeBlocking call it before
         * adding the request to the queue.
         */
        prepareRequest(
        volleyRequest: VOLLEY_REQUEST_CLASS,
        request: BaseRequest<*, *, *>,
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        volleyRequest.setRetryPolicy(retryPolicyFactory.createRetryPolicy(request.getTimeout()))

        addApiKeyHeader(volleyRequest)
        // Auth headers are added only when the request's isRetryable flag is true.
        if (request.isRetryable) {
            addAuthHeaders(volleyRequest)
        }
        setBody(volleyRequest, request)
        setRequestTag(volleyRequest, request)
    }

    fun <
            BASE_REQUEST_RESPONSE : Any,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> enqueue(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        requestListener: RequestRunner,
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // Both listeners capture this call's request, listener and tag, so each response is
        // reported to the caller that started it.
        val listenerResponse = Response.Listener<VOLLEY_RESPONSE> {
            handleResponse(request, requestListener, listener, tag, it)
        }

        val errorListener = Response.ErrorListener {
            handleError(requestListener, request, listener, tag, it)
        }

        // A null from createVolleyRequest throws NullPointerException here, before the request is
        // queued and before any listener runs.
        val volleyRequest = request.createVolleyRequest(
            requestFactory,
            request.getMethodCode(),
            url,
            listenerResponse,
            errorListener,
        )!!
        prepareRequest(volleyRequest, request)
        // The tag is set only on this path; executeBlocking queues its request untagged.
        volleyRequest.setTag(tag)
        Timber.i("Request URL: %s", url)
        // Adding the request returns at once; the result arrives later through the two listeners
        // above.
        volleyUtil.primaryRequestQueue.add(volleyRequest)
    }

    @Throws(SimpleErrorRequest::class)
    fun <
            BASE_REQUEST_RESPONSE : Any,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> executeBlocking(
        url: String,
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        try {
            val future = volleyUtil.createFuture<VOLLEY_RESPONSE>()
            // The same future is passed as both the response listener and the error listener. A
            // success completes it with a value, and a failure completes it exceptionally.
            val volleyRequest =
                request.createVolleyRequest(
                    requestFactory,
                    request.getMethodCode(),
                    url,
                    future,
                    future,
                )!!
            prepareRequest(volleyRequest, request)
            volleyUtil.primaryRequestQueue.add(volleyRequest)

            Timber.i("Request URL: %s", url)

            // This blocks the calling thread with no timeout of its own. It waits until the queue
            // completes the future, which the retry policy's timeout bounds.
            val response = future.get()
            return request.parseResponse(response, request.getResponseClass())
        } catch (e: InterruptedException) {
            wrapThrowable(e.cause)
        } catch (e: ExecutionException) {
            // The ExecutionException's cause is what the future failed with, and wrapThrowable
            // keeps it when it is a VolleyError.
            wrapThrowable(e.cause)
        } catch (e: IOException) {
            Timber.e(e)
            // Parse failures become ParseError, which keeps the IOException as its cause.
            throw SimpleErrorRequest(ParseError(e))
        }
    }
}
