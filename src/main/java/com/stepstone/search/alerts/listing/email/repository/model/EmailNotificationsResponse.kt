/*
 * Response body holding the subscription list, which may arrive null.
 */
package com.stepstone.search.alerts.listing.email.repository.model

import androidx.annotation.Keep

@Keep
data class EmailNotificationsResponse(
    val subscriptions: List<Subscription>? = emptyList()
)
