/*
 * Builds a Volley request whose body, content type and headers are set through setters before it
 * is queued. The response body is never read: parsing yields Unit with the cache headers, and
 * delivery hands that Unit to the listener.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

class JsonBodyRequest(
        method: Int,
        url: String,
        private val listener: Response.Listener<Unit>,
        errorListener: Response.ErrorListener
) : Request<Unit>(method, url, errorListener), RequestConfigurable {
    private var requestBody: ByteArray? = null
    /**
     * Returned as-is by getBodyContentType until setContentType replaces it.
     */
    private var contentType: String = "application/json"
    private val headers = HashMap<String, String>()

    init {
        // Caching is off for every instance, so Volley does not answer this request from its
        // cache.
        setShouldCache(false)
    }

    /**
     * Stays null until setBody is called.
     */
    override fun getBody() = requestBody

    override fun getBodyContentType() = contentType

    override fun getHeaders() = headers

    override fun deliverResponse(response: Unit) = listener.onResponse(response)

    override fun parseNetworkResponse(response: NetworkResponse): Response<Unit> =
            Response.success(Unit, HttpHeaderParser.parseCacheHeaders(response))

    override fun setContentType(contentType: String) {
        this.contentType = contentType
    }

    override fun addHeader(key: String, value: String) {
        // A repeated key overwrites the earlier value, so each header name carries one value.
        headers[key] = value
    }

    override fun setBody(requestBody: ByteArray) {
        this.requestBody = requestBody
    }
}
