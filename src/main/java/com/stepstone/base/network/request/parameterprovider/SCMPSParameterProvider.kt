/*
 * Adds personalised-search query parameters to a request URI when the feature flag is on and the
 * caller does not opt out. addMpsParameters picks one identity branch: a user id for logged-in
 * users with a non-empty registration id, otherwise the stored hash id. Either branch also sets
 * mpsEnabled.
 */
package com.stepstone.base.network.request.parameterprovider

import app.experiments.FeatureFlag
import app.repository.PreferencesRepository
import app.repository.UserRepository
import background.FeatureResolver
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCMPSParameterProvider @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository
) {

    private fun appendHashIdParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendParam("mpsEnabled", "true")
        // The hash id is passed on as stored, with no emptiness check here.
        uriBuilder.appendParam("userHashId", preferencesRepository.getUserHashId())
    }

    private fun appendUserIdParams(uriBuilder: UriQueryBuilder) {
        uriBuilder.appendParam("mpsEnabled", "true")
        uriBuilder.appendParam("userId", userRepository.getRegistrationState()?.id)
    }

    /**
     * Does nothing when the flag is off or excludeMps is true, so no mpsEnabled parameter is sent
     * in those cases.
     */
    fun addMpsParameters(uriBuilder: UriQueryBuilder, excludeMps: Boolean) {
        if (featureResolver.isEnabled(FeatureFlag.MULTIDIMENSIONAL_PERSONALISED_SEARCH) && !excludeMps) {
            // Logged-in users with a known id are identified by user id, everyone else by hash id
            when {
                sessionUtil.isLoggedIn() && !userRepository.getRegistrationState()?.id.isNullOrEmpty() -> appendUserIdParams(uriBuilder)
                else -> appendHashIdParams(uriBuilder)
            }
        }
    }
}
