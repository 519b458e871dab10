/*
 * Volley policy that uses the given initial timeout but reports no remaining attempts, so requests
 * are never retried.
 */
package com.stepstone.base.util

import com.android.volley.DefaultRetryPolicy

class SCRetryPolicy(initialTimeoutMs: Int) : DefaultRetryPolicy(
    initialTimeoutMs,
    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
) {

    override fun hasAttemptRemaining(): Boolean = false
}
