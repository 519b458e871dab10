package com.stepstone.base.util

import android.app.Application
import app.repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCMarketUtil @Inject constructor(
    private val application: Application
) {

    /**
     * This is field-injected, so getConfigVersion throws if it is called before injection has set
     * this property.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    fun getPlayStoreUrl() = "$PLAY_STORE_URL${application.packageName}"

    fun getOwnPlayStoreUrl() = "${PLAY_STORE_URL}com.example.jobsapp"

    fun getConfigVersion() = configRepository.configVersion

    fun getMarketUrl() = "${MARKET_URL}${application.packageName}"

    fun getOwnMarketUrl() = "${MARKET_URL}com.example.jobsapp"

    companion object {

        private const val MARKET_URL = "market://details?id="
        private const val PLAY_STORE_URL = "http://play.google.com/store/apps/details?id="
    }
}
