/*
 * Declares how a BaseRequest is run and how its typed result reaches a listener: execute starts
 * the request, and deliver hands one response over.
 */
package app.network

import com.android.volley.Request
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.util.RequestConfigurable
import com.stepstone.base.util.SCResponseListener
import network.SimpleErrorRequest

interface RequestRunner {
    /**
     * The request class must be both a Volley Request of the raw response type and
     * RequestConfigurable; listener and tag may be null.
     */
    fun <BASE_REQUEST_RESPONSE : Any, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        request: BaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        errorRequest: SimpleErrorRequest,
    )
    where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : RequestConfigurable

    fun <BASE_REQUEST_RESPONSE> deliver(
        listener: SCResponseListener<BASE_REQUEST_RESPONSE>?,
        response: BASE_REQUEST_RESPONSE,
    )
}
