/*
 * Volley request that decodes the response body to a JSONObject, using the charset named in the
 * response headers or UTF-8 when none is given. An empty body counts as success with a null
 * object, so listeners must accept null. Malformed JSON is returned as a ParseError response and
 * is not thrown.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.ParseError
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class SCJsonObjectRequest(
    method: Int,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : ApiJsonRequest(method, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        return try {
            val jsonString =
                String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
            if (jsonString.isEmpty()) {
                // Cache metadata is still parsed from the headers for an empty body, the same as
                // for a parsed object.
                Response.success(null, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.success(
                    JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            }
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (je: JSONException) {
            Response.error(ParseError(je))
        }
    }
}
