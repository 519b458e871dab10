/*
 * Acts as a read-only property delegate that turns the error carried by an ErrorBodyRequest into a
 * parsed BaseResponse. getValue first requires a wrapped error. It then uses extractResponseBody
 * to unwrap nested errors down to an AuthFailureError or ServerError and take its network response
 * bytes, and parses them with the injected ObjectMapper. It returns null when there is no wrapped
 * error, when the body is empty, or when parsing throws.
 */
package com.stepstone.base.network.error

import com.android.volley.AuthFailureError
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.generic.BaseResponse
import timber.log.Timber
import network.ErrorBodyRequest
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Singleton
class SCErrorBodyResponseDelegate @Inject constructor(
    private val objectMapper: ObjectMapper
) : ReadOnlyProperty<ErrorBodyRequest, BaseResponse<*>?> {

    /**
     * Walks the chain of wrapped errors starting at [errorBody] until a network response is reached.
     * Returns the body of that response, `null` when the error holds no network response,
     * or an empty array when the chain ends without one.
     */
    private fun extractResponseBody(errorBody: ErrorBodyRequest): ByteArray? {
        // Each branch either returns or steps one level down the chain, so the loop ends only
        // through a return.
        var throwable: Throwable = errorBody
        var responseBody: ByteArray? = byteArrayOf()
        while (responseBody != null && responseBody.isEmpty()) {
            when (throwable) {
                is AuthFailureError -> {
                    return throwable.networkResponse?.data
                }
                is ServerError -> {
                    return throwable.networkResponse?.data
                }
                is ErrorBodyRequest -> {
                    // An ErrorBodyRequest is followed through its request field, and a missing one
                    // ends the walk with the empty array.
                    throwable = throwable.request ?: return responseBody
                }
                is VolleyError, is ExecutionException -> {
                    throwable = throwable.cause ?: return responseBody
                }
                else -> return responseBody
            }
        }
        return responseBody
    }

    override fun getValue(
        thisRef: ErrorBodyRequest,
        property: KProperty<*>
    ): BaseResponse<*>? {
        val errorBody = thisRef.request
        if (errorBody == null) {
            return null
        }

        val responsePayload: ByteArray? = extractResponseBody(thisRef)

        // An empty array means no response-carrying error was reached, for example a chain ending
        // in an unrelated exception type, and this is treated as having no error body.
        if (responsePayload != null && responsePayload.isEmpty()) {
            return null
        }

        return try {
            objectMapper.readValue<BaseResponse<*>>(responsePayload, BaseResponse::class.java)
        } catch (exception: Exception) {
            // Parse failures are logged and swallowed, so a caller reading the property gets null
            // instead of an exception.
            Timber.e(exception, "Could not parse error response")
            null
        }
    }
}
