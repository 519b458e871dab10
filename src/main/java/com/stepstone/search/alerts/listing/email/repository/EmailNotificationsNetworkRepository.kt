/*
 * Fetches email subscriptions from the API, turns them into alert records, and forwards deletes by
 * id. In a successful response, a null subscription list counts as empty. Subscriptions are
 * filtered by campaign name and then mapped through toAlert, which drops any subscription without
 * a non-empty jaId. A failed Result passes through unchanged.
 */
package com.stepstone.search.alerts.listing.email.repository

import com.stepstone.search.alerts.listing.email.repository.model.Subscription
import javax.inject.Inject
import alerts.api.EmailNotificationsApi
import emailalerts.EmailAlertRecord

class EmailNotificationsNetworkRepository @Inject constructor(
    private val emailNotificationsApi: EmailNotificationsApi,
) {
    suspend fun getEmailNotifications(): Result<List<EmailAlertRecord>> =
        emailNotificationsApi.getEmailNotifications()
            .map { response ->
                val subscriptions = response.subscriptions.orEmpty()
                // Only job alert campaigns are shown as email alerts
                subscriptions
                    .filter { it.campaignName == "Ja" }
                    .mapNotNull {
                        it.toAlert()
                    }
            }

    suspend fun deleteEmailNotification(id: String) =
        emailNotificationsApi.deleteEmailNotification(id)

    private fun Subscription.toAlert(): EmailAlertRecord? {
        val metadata = metadata.orEmpty()
        val jaId = metadata["jaId"]

        if (jaId.isNullOrEmpty()) {
            return null
        }

        return EmailAlertRecord(
            jaId,
            active,
            metadata["jobWhat"],
            metadata["jobWhere"],
            metadata["radius"]?.toIntOrNull() ?: 0
        )
    }
}
