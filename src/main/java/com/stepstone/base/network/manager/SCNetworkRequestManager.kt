/*
 * Turns BaseRequest objects into network calls and maps their failures for callers. sendRequest
 * builds the URL and hands it to SCRequestExecutor.enqueue, passing this manager as the
 * RequestRunner. The executor later calls back deliver on success, or execute on failure. execute
 * turns authentication failures into JourneyErrorRequest before passing them to the listener's
 * onUiEvent. executeSync does the same work on the calling thread: it returns the parsed response,
 * or throws the mapped error.
 */
package com.stepstone.base.network.manager

import app.network.RequestRunner
import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.SCResponseListener
import com.stepstone.base.util.SCUrlBuilder
import javax.inject.Inject
import javax.inject.Singleton
import network.JourneyErrorRequest
import network.SimpleErrorRequest
import network.isAuthFailure

@Singleton
class SCNetworkRequestManager @Inject internal constructor(
    private val urlBuilder: SCUrlBuilder,
    private val requestExecutor: SCRequestExecutor,
) : RequestRunner {

    override fun <BASE_REQUEST_RESPONSE> deliver(
        listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
        response: BASE_REQUEST_RESPONSE,
    ) {
        // A null listener means the parsed response is dropped without notice.
        listener?.onSuccess(response)
    }

    /**
     * This method runs no request: it is the failure callback the executor invokes. Only
     * responseError's wrapped request is inspected here; request and tag are not read.
     */
    override fun <
            BASE_REQUEST_RESPONSE : Any,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> execute(
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        responseError: SimpleErrorRequest,
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // Authentication failures are reported as a dedicated error type
        if (responseError.request.isAuthFailure()) {
            listener?.onUiEvent(JourneyErrorRequest(responseError.request))
        } else {
            // Non-auth errors reach the listener unchanged, as the same SimpleErrorRequest
            // instance.
            listener?.onUiEvent(responseError)
        }
    }

    fun <
            BASE_REQUEST_RESPONSE : Any,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> sendRequest(
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        requestResponseListener: SCResponseListener<BASE_REQUEST_RESPONSE>,
        tag: String?,
    ) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // The URL must not be null: a null here throws NullPointerException before anything is
        // enqueued and before the listener hears anything.
        val requestURL = urlBuilder.buildUrl(request)!!

        // Passing this as the RequestRunner is what routes the executor's results back into
        // deliver and execute above.
        requestExecutor.enqueue(requestURL, request, requestResponseListener, tag, this)
    }

    fun <
            BASE_REQUEST_RESPONSE : Any,
            VOLLEY_RESPONSE,
            VOLLEY_REQUEST_CLASS> executeSync(
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
            VOLLEY_REQUEST_CLASS : RequestConfigurable {
        // The auth mapping matches execute, but the error is thrown instead of sent to a listener.
        // Exceptions other than SimpleErrorRequest pass through untouched, including the
        // NullPointerException from a null URL.
        return try {
            val uri = urlBuilder.buildUrl(request)!!
            requestExecutor.executeBlocking(uri, request)
        } catch (requestException: SimpleErrorRequest) {
            if (requestException.request.isAuthFailure()) {
                throw JourneyErrorRequest(requestException.request)
            } else {
                throw requestException
            }
        }
    }
}
