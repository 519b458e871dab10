/*
 * Wraps an alert's title, location and radius in an update request body and sends it to the
 * subscription API for that alert id, returning the API's Result to the caller.
 */
package com.stepstone.search.alerts.edit.repository

import alerts.api.SubscriptionApi
import com.stepstone.search.alerts.common.model.EmailNotificationMetadata
import com.stepstone.search.alerts.edit.repository.model.UpdateEmailNotificationRequest
import javax.inject.Inject

class UpdateEmailNotificationRepository @Inject constructor(
    private val updateEmailNotificationApi: SubscriptionApi,
) {
    suspend fun updateEmailNotification(
        alertId: String,
        title: String,
        location: String,
        radius: String,
    ): Result<Unit> {
        val body = UpdateEmailNotificationRequest(EmailNotificationMetadata(title, location, radius))
        return updateEmailNotificationApi.updateSubscription(alertId, body)
    }
}
