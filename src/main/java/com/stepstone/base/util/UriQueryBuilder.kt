/*
 * Wraps a Uri.Builder and appends query parameters only when they carry a value. Depending on the
 * method, null keys or values, zero ints or empty strings are skipped.
 */
package com.stepstone.base.util

import android.net.Uri
import android.text.TextUtils

class UriQueryBuilder(private val uriBuilder: Uri.Builder) {

    fun appendParam(paramKey: String?, paramValue: String?) {
        if (paramKey != null && paramValue != null) {
            uriBuilder.appendQueryParameter(paramKey, paramValue)
        }
    }

    /**
     * Zero is appended here as "0", unlike in appendIntIfNonZero.
     */
    fun appendInt(paramKey: String, value: Int) {
        appendParam(paramKey, value.toString())
    }

    fun appendIntIfNonZero(paramKey: String, value: Int) {
        if (value != 0) {
            appendParam(paramKey, value.toString())
        }
    }

    fun appendIfNotEmpty(paramKey: String, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            appendParam(paramKey, value)
        }
    }
}
