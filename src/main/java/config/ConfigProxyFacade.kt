/*
 * Wraps a RemoteConfigProxy, taken from RemoteConfigProxy.obtain() by default, and passes listener
 * registration, string lookups and timed fetches straight through to it; checkFlag returns the
 * fetch's Single unchanged.
 */
package config

import io.reactivex.Single
import remoteconfig.RemoteConfigProxy

internal class ConfigProxyFacade(
    private val proxy: RemoteConfigProxy
) {

    constructor() :
            this(RemoteConfigProxy.obtain())

    fun registerOnConfigApplied(onNewConfigApplied: () -> Unit) {
        proxy.addOnConfigUpdateListener(onNewConfigApplied)
    }

    fun getConfigValue(key: String): String =
        proxy.getString(key)

    fun checkFlag(
        validityInSeconds: Int,
        timeoutInMilliseconds: Long,
        sampleRate: Long
    ): Single<Boolean> =
        proxy.fetchWithTimeout(validityInSeconds, timeoutInMilliseconds, sampleRate)

}
