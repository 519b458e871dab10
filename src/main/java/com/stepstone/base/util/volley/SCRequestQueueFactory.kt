/*
 * Wraps each HTTP stack kind in a Volley RequestQueue.
 */
package com.stepstone.base.util.volley

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestQueueFactory @Inject constructor(
        private val httpStackFactory: SCHttpStackFactory) {

    /**
     * Volley.newRequestQueue starts the queue, and each call creates a new queue over a fresh
     * stack.
     */
    fun createRequestQueue(context: Context): RequestQueue {
        return Volley.newRequestQueue(context, httpStackFactory.createBaseStack())
    }

    fun createAlternateRequestQueue(context: Context): RequestQueue {
        return Volley.newRequestQueue(context, httpStackFactory.createAlternateStack())
    }

    fun createOkHttp3RequestQueue(context: Context): RequestQueue {
        return Volley.newRequestQueue(context, httpStackFactory.createOkHttp3Stack())
    }
}
