/*
 * Looks up the email notification settings link for the country stored in preferences. Returns
 * null when NotificationSettingsProvider has no settings for that country.
 */
package com.stepstone.feature.alerts.domain.interactor

import javax.inject.Inject
import app.alerts.constants.NotificationSettingsProvider
import app.repository.PreferencesRepository
import usecase.SyncUseCase

class GetOpenEmailNotificationsUrlUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : SyncUseCase<String?, Unit> {

    override fun execute(params: Unit?): String? {
        return NotificationSettingsProvider.getSettings(preferencesRepository.getCountry())?.emailNotificationSettings
    }

}
