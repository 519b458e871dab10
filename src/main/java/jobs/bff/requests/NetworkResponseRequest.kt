/*
 * A Volley GET request that hands back the raw NetworkResponse without parsing the body. It sends
 * the given headers and calls the listener with the response, and the listener may be null.
 */
package jobs.bff.requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

class NetworkResponseRequest(
    url: String,
    errorListener: Response.ErrorListener?,
    headers: Map<String, String> = mutableMapOf(),
    private val listener: Response.Listener<NetworkResponse>?
) : Request<NetworkResponse>(Request.Method.GET, url, errorListener) {

    /**
     * Keeps the constructor's map, which is an empty mutable map by default, so getHeaders never
     * returns null.
     */
    private val headers: Map<String, String> = headers

    override fun getHeaders() = headers

    override fun deliverResponse(networkResponse: NetworkResponse) {
        // If no listener was given, the response is dropped without any error.
        listener?.onResponse(networkResponse)
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<NetworkResponse> {
        // The raw response is passed through unchanged. Its cache entry is built from the response
        // headers by HttpHeaderParser.parseCacheHeaders.
        return Response.success(networkResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
    }
}
