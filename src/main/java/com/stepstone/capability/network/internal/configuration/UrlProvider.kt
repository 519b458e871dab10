/*
 * Builds the service base URLs once, at construction, by appending fixed paths to the configured
 * harmonize host. The getters then return these cached strings.
 */
package com.stepstone.capability.network.internal.configuration

import app.network2.NetworkConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlProvider @Inject constructor(networkConfig: NetworkConfig) {
    private val facadeUrl = "${networkConfig.harmonizeHost}naps-facade/v4/"
    /**
     * This is plain concatenation, so the host must end in a slash: a host ending in '/' gives
     * host plus 'naps-API/'.
     */
    private val napsApiUrl = "${networkConfig.harmonizeHost}naps-API/"
    private val loginRegistrationUrl = "${networkConfig.harmonizeHost}rlac/login-registration-service/"
    private val subscriptionsUrl = "${networkConfig.harmonizeHost}naas-subscriptions/"

    fun getNapsApiUrl() = napsApiUrl

    fun getSubscriptionsUrl() = subscriptionsUrl

    fun getLoginRegistrationUrl() = loginRegistrationUrl
}
