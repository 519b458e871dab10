/*
 * Base for requests whose response body is not used. The response and result types are Unit, and
 * the Volley request comes from the factory's list request builder with all arguments passed
 * through. parseResponse forwards to onResponse, which does nothing by default; subclasses
 * override it to react when the call completes.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.util.JsonBodyRequest

import app.locale.ComponentPair

abstract class UnitResponseRequest(
    api: String,
    method: BaseRequest.HttpMethod,
    requestComponentsHolder: ComponentPair<*, *>
) : BaseRequest<Unit, Unit, JsonBodyRequest>(api, method, requestComponentsHolder) {

    override fun parseResponse(jsonString: Unit, valueType: Class<Unit>) = onResponse(jsonString, valueType)

    override fun createVolleyRequest(
        requestFactory: SCRequestFactory,
        methodCode: Int,
        url: String,
        responseListener: Response.Listener<Unit>,
        errorListener: Response.ErrorListener
    ): JsonBodyRequest {
        return requestFactory.createListRequest(
            methodCode,
            url,
            responseListener,
            errorListener
        )
    }

    override fun getResponseClass(): Class<Unit> = Unit::class.java
    open fun onResponse(volleyResponse: Unit, valueType: Class<Unit>) {}
}
