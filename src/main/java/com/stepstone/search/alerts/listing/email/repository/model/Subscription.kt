/*
 * One subscription entry, whose metadata holds string values read by key, such as jaId.
 */
package com.stepstone.search.alerts.listing.email.repository.model

import androidx.annotation.Keep

@Keep
data class Subscription(
    val id: String,
    val campaignName: String,
    val active: Boolean,
    val country: String? = null,
    val metadata: Map<String, String>? = emptyMap()
)
