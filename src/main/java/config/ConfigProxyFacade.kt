package config

import g00.v_2
import remoteconfig.RemoteConfigProxy

internal class ConfigProxyFacade(
    private val proxy: RemoteConfigProxy
) {

    /**
     * The default constructor uses the shared RemoteConfigProxy instance.
     */
    constructor() :
            this(RemoteConfigProxy.getInstance())

    fun registerOnConfigApplied(onNewConfigApplied: () -> Unit) {
        proxy.addOnConfigUpdateListener(onNewConfigApplied)
    }

    fun getConfigValue(key: String): String =
        proxy.getString3(key)

    /**
     * All arguments pass through unchanged: validity in seconds, timeout in milliseconds.
     */
    fun checkFlag(
        validityInSeconds: Int,
        timeoutInMilliseconds: Long,
        sampleRate: Long
    ): v_2<Boolean> =
        proxy.fetchWithTimeout(validityInSeconds, timeoutInMilliseconds, sampleRate)

}
