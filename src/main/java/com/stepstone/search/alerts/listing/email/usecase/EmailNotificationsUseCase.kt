/*
 * Fetches and deletes email alerts through the network repository, running each call in the
 * primaryAction context of ScreenComponents. The fetch keeps only records whose isActive() returns
 * true.
 */
package com.stepstone.search.alerts.listing.email.usecase

import app.screen.ScreenComponents
import com.stepstone.search.alerts.listing.email.repository.EmailNotificationsNetworkRepository
import emailalerts.EmailAlertRecord
import javax.inject.Inject
import kotlinx.coroutines.withContext

class EmailNotificationsUseCase @Inject constructor(
    private val emailNotificationsNetworkRepository: EmailNotificationsNetworkRepository,
    private val dispatchers: ScreenComponents,
) {
    suspend fun deleteEmailNotification(id: String) = withContext(dispatchers.primaryAction) {
        emailNotificationsNetworkRepository.deleteEmailNotification(id)
    }

    suspend fun getEmailNotifications(): Result<List<EmailAlertRecord>> = withContext(dispatchers.primaryAction) {
        // map changes only a successful Result, so a failure passes through as is; for example,
        // three records with one inactive yield two.
        emailNotificationsNetworkRepository.getEmailNotifications().map { it.filter { it.isActive() } }
    }
}
