/*
 * Acts as a registry for the interceptor hub.
 */
package com.stepstone.networking.interceptors

import okhttp3.Interceptor
import com.stepstone.networking.prefs.DebugNetworkPreferences
import javax.inject.Inject
import registry.NetworkInterceptorRegistry

class DebugNetworkInterceptorRegistry @Inject constructor(
    private val debugNetworkPreferences: DebugNetworkPreferences
) : NetworkInterceptorRegistry {
    /**
     * Adds nothing, so a hub calling it passes the interceptor list on unchanged.
     */
    override fun configure(list: MutableList<Interceptor>) {
    }

    companion object {
        private var enabled = true
    }
}
