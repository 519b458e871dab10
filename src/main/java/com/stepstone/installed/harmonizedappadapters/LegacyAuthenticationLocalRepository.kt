/*
 * Answers authentication questions from feature flags and the consent use case; both properties
 * are computed on every read, so they follow the current flag and consent state.
 */
package com.stepstone.installed.harmonizedappadapters

import authentication.AuthenticationLocalRepository
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import app.experiments.FeatureFlag
import background.FeatureResolver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LegacyAuthenticationLocalRepository @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase
) : AuthenticationLocalRepository {

    /**
     * True when either FACEBOOK_LOGIN or GOOGLE_LOGIN is enabled; false only when both flags are
     * off.
     */
    override val isSocialLoginEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN) ||
                featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)

    override val isGoogleTagsConsentMissing: Boolean
        get() = !checkGoogleTagsConsentUseCase.shouldShowGoogleTagsConsent()

}
