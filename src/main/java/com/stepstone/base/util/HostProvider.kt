/*
 * Derives backend base URLs from a host template formatted with the stored domain, and may
 * override them with a host stored in preferences. When BuildFlags.isHarmonisedHostEnabled is set,
 * each result comes straight from the template, with "naps-facade/v4/" or
 * "application/process-bff/v1/" appended where needed, and the stored host is ignored. Otherwise
 * the stored host is read with the template-based URL as its default, then cut or rewritten for
 * the caller.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.annotation.VisibleForTesting
import app.repository.PreferencesRepository
import app.resources2.BuildFlags
import app.resources2.StringResourceIds
import javax.inject.Inject

open class HostProvider @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
) {

    fun getFacadeHost(): String {
        val napsFacadeUrl = getDefaultFacadeUrl()
        return if (BuildFlags.isHarmonisedHostEnabled) getHarmonisedFacadeHost() else restoreFacadeHost(napsFacadeUrl)
    }

    fun getOverrideHost(): String {
        return if (BuildFlags.isHarmonisedHostEnabled) {
            getNapsFacadeUrl()
        } else {
            TEST_HOST ?: preferencesRepository.getHost(getNapsFacadeUrl())
        }
    }

    fun getHarmonisedFacadeHost(): String {
        return String.format(application.getString(StringResourceIds.harmonised_facade_host), preferencesRepository.getDomain())
    }

    fun getHost(): String {
        val defaultHost = getDefaultHost()
        val bffHost = toBffUrl(defaultHost)
        return if (BuildFlags.isHarmonisedHostEnabled) defaultHost else bffHost
    }

    fun getNapsFacadeUrl(): String = buildNapsFacadeUrl()

    private fun getDefaultHost(): String = formatHarmonisedHost()

    private fun getDefaultFacadeUrl(): String = buildNapsFacadeUrl()

    /**
     * Cuts the stored host just before the facade path, so "x/naps-facade/v4/" gives "x/". A
     * stored host without that path falls back to the passed default URL, not to the stored value.
     */
    private fun restoreFacadeHost(url: String): String {
        val facadePath = "naps-facade/v4/"
        val defaultUrl = preferencesRepository.getHost(url)
        val ind = defaultUrl.indexOf(facadePath)
        if (ind == -1) return url
        return defaultUrl.substring(0, ind)
    }

    /**
     * The value from getHost is left unchanged if it does not contain the facade path.
     */
    private fun toBffUrl(url: String): String {
        return preferencesRepository.getHost(url).replace("naps-facade/v4/", "application/process-bff/v1/")
    }

    private fun formatHarmonisedHost(): String {
        return String.format(application.getString(StringResourceIds.harmonised_facade_host), preferencesRepository.getDomain()) + "application/process-bff/v1/"
    }

    private fun buildNapsFacadeUrl(): String {
        return "${getHarmonisedFacadeHost()}naps-facade/v4/"
    }

    companion object {
        /**
         * Only getOverrideHost reads this, and only when the harmonised flag is off; a non-null
         * value then wins over the stored host.
         */
        @VisibleForTesting
        private var TEST_HOST: String? = null
    }

}
