/*
 * Stores the tips-and-feedback notification switch as the SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS
 * feature flag in preferences. A null argument throws IllegalArgumentException while the call's
 * arguments are evaluated, so setFeatureEnabled is never reached.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.experiments.FeatureFlag
import javax.inject.Inject
import app.repository.PreferencesRepository
import usecase.SyncUseCase

class SwitchTipsAndFeedbackNotificationsUseCase @Inject constructor(
        private val preferenceRepository: PreferencesRepository
) : SyncUseCase<Unit, Boolean?> {

    override fun execute(params: Boolean?) {
        setTipsAndFeedbackNotifications(params)
    }

    private fun setTipsAndFeedbackNotifications(enabled: Boolean?) {
        preferenceRepository.setFeatureEnabled(
                FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS,
                enabled ?: throw IllegalArgumentException("Expected non-null params!")
        )
    }
}
