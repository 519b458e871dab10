/*
 * Runs an alert update on the primaryAction dispatcher, passing the alert's id, what and where
 * text and its radius to the repository and returning the repository's Result<Unit>.
 */
package com.stepstone.search.alerts.edit.usecase

import app.jobalert.JobAlert
import com.stepstone.search.alerts.edit.repository.UpdateEmailNotificationRepository
import app.screen.ScreenComponents
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateJobAlertUseCase @Inject constructor(
    private val updateEmailNotificationRepository: UpdateEmailNotificationRepository,
    private val dispatchers: ScreenComponents) {

    suspend fun updateAlert(
        jobAlert: JobAlert
    ) = withContext(dispatchers.primaryAction) {
        updateEmailNotificationRepository.updateEmailNotification(
            jobAlert.id,
            jobAlert.what,
            jobAlert.where,
            jobAlert.radius.toString()
        )
    }
}
