/*
 * Decides whether the Google tags consent should be shown: only when the
 * GOOGLE_TAGS_CONSENT_REQUIRED flag is enabled and the stored googleTagsConsentAnswered
 * preference, which reads as false when unset, is not true.
 */
package com.stepstone.base.domain.interactor

import app.experiments.FeatureFlag
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject

class CheckGoogleTagsConsentUseCase @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val featureResolver: FeatureResolver
) {

    fun shouldShowGoogleTagsConsent(): Boolean {
        val isConsentRequired = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)
        val isGoogleTagsConsentAnswered = sharedPreferencesRepository.getBoolean("googleTagsConsentAnswered", false)
        return isConsentRequired && !isGoogleTagsConsentAnswered
    }
}
