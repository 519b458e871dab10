/*
 * Base for JSON requests whose Volley request comes from the factory's retrying JSON request
 * builder, with the method code, URL and both listeners passed straight through. Subclasses pass
 * their API path, HTTP method and component holder to JsonRequest.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.stepstone.base.network.factory.SCRequestFactory

import app.locale.ComponentPair

import org.json.JSONObject

abstract class BaseJsonRequest<BASE_REQUEST_RESPONSE>(
    api: String,
    method: BaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : JsonRequest<BASE_REQUEST_RESPONSE>(api, method, requestComponentsHolder) {

    override fun createVolleyRequest(requestFactory: SCRequestFactory, methodCode: Int, url: String, responseListener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) =
        requestFactory.createRetryJsonRequest(methodCode, url, responseListener, errorListener)

}
