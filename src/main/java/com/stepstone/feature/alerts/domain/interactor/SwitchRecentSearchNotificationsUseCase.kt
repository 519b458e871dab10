/*
 * Writes the recent-search notification switch to preferences. execute forwards to a private
 * setter, which stores a non-null value and throws IllegalArgumentException straight away for
 * null, writing nothing.
 */
package com.stepstone.feature.alerts.domain.interactor

import javax.inject.Inject
import app.repository.PreferencesRepository
import usecase.SyncUseCase

class SwitchRecentSearchNotificationsUseCase @Inject constructor(
        private val preferenceRepository: PreferencesRepository
) : SyncUseCase<Unit, Boolean?> {

    override fun execute(params: Boolean?) {
        setRecentSearchNotifications(params)
    }

    private fun setRecentSearchNotifications(enabled: Boolean?) {
        if (enabled != null) {
            preferenceRepository.setRecentSearchNotificationEnabled(enabled)
        } else {
            throw IllegalArgumentException("Expected non-null params!")
        }
    }
}
