/*
 * Fans interceptor configuration out to every registered registry in registration order, as a
 * singleton hub. The debug registry is registered at construction, and any added later run after
 * it.
 */
package com.stepstone.networking.interceptors

import okhttp3.Interceptor
import javax.inject.Inject
import javax.inject.Singleton
import registry.NetworkInterceptorRegistry
import registry.NetworkInterceptorRegistryHub

@Singleton
class NetworkInterceptorRegistryHolder @Inject constructor(
    debugNetworkInterceptorRegistry: DebugNetworkInterceptorRegistry
) : NetworkInterceptorRegistryHub {
    private val registries: MutableList<NetworkInterceptorRegistry> = mutableListOf()

    init {
        addRegistry(debugNetworkInterceptorRegistry)
    }

    /**
     * All registries mutate the same list, so later ones see what earlier ones added.
     */
    override fun configure(list: MutableList<Interceptor>) {
        for (registry in registries) {
            registry.configure(list)
        }
    }

    /**
     * Duplicates are not checked, so a registry added twice configures twice.
     */
    fun addRegistry(networkInterceptorRegistry: NetworkInterceptorRegistry) {
        registries.add(networkInterceptorRegistry)
    }
}
