/*
 * Connects the registration screen to its data and tracking: it reads the saved config from
 * LocalRepository, sends registration through RegistrationNetworkRepository, and hands visibility
 * tracking to RegistrationTrackingUseCase; register and trackRegistrationScreen both run on the
 * primaryAction context.
 */
package com.stepstone.account.authentication.registration.usecase

import com.stepstone.account.authentication.registration.repository.RegistrationNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import registration.LocalRepository
import app.screen.ScreenComponents

class RegistrationUseCase @Inject constructor(
    private val networkRepository: RegistrationNetworkRepository,
    private val localRepository: LocalRepository,
    private val registrationTrackingUseCase: RegistrationTrackingUseCase,
    private val dispatchers: ScreenComponents,
) {
    /**
     * Returns the local registration config directly, without switching context.
     */
    fun getSavedLogin() = localRepository.getRegistrationConfig()

    suspend fun register(email: String, password: String): Result<Unit> {
        return withContext(dispatchers.primaryAction) {
            // The marketing-email consent comes from LocalRepository's
            // isGoogleTagsConsentRequired, so callers pass no consent value.
            val emailConsent = localRepository.isGoogleTagsConsentRequired()
            networkRepository.register(
                email = email,
                password = password,
                thirdPartyMarketingContentEmail = emailConsent,
            )
        }
    }

    /**
     * trackRegistrationVisible also switches to primaryAction itself.
     */
    suspend fun trackRegistrationScreen(): Unit = withContext(dispatchers.primaryAction) {
        registrationTrackingUseCase.trackRegistrationVisible()
    }
}
