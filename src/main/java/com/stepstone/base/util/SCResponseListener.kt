/*
 * UI event listener that also receives a typed success response, which is ignored unless
 * overridden.
 */
package com.stepstone.base.util

interface SCResponseListener<BASE_REQUEST_RESPONSE> : SCUiEventListener {
    fun onSuccess(response: BASE_REQUEST_RESPONSE) {
        // Do nothing
    }
}
