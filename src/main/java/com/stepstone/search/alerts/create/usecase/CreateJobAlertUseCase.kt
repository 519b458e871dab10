/*
 * Gives callers one class for creating an email job alert, reading static notification pages, and
 * sending creation tracking. Only the creation call switches to primaryAction here; the tracking
 * calls rely on the context switch inside the tracking use case.
 */
package com.stepstone.search.alerts.create.usecase

import app.screen.ScreenComponents
import com.stepstone.search.alerts.create.repository.CreateEmailNotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import notifications.NotificationsLocalRepository

class CreateJobAlertUseCase @Inject constructor(
    private val createEmailNotificationRepository: CreateEmailNotificationRepository,
    private val createJobAlertTrackingUseCase: CreateJobAlertTrackingUseCase,
    private val notificationsLocalRepository: NotificationsLocalRepository,
    private val dispatchers: ScreenComponents
) {

    suspend fun createJobAlert(what: String, where: String, radius: Int) = withContext(dispatchers.primaryAction) {
        // The radius is sent as its decimal string, so 25 becomes "25". Whatever the repository
        // returns is passed back unchanged.
        createEmailNotificationRepository.createEmailNotification(what, where, radius.toString())
    }

    fun notificationSettings() = notificationsLocalRepository.getStaticPages()

    /**
     * Forwards to the view-tracking method, which sends this source under both source keys.
     */
    suspend fun trackAlertCreated(source: String) = createJobAlertTrackingUseCase.trackAlertCreatedView(source)

    suspend fun trackEmailAlertCreated(
        jobAgentSource: String,
        jobAgentId: String
    ) = createJobAlertTrackingUseCase.trackEmailAlertCreated(jobAgentSource, jobAgentId)
}
