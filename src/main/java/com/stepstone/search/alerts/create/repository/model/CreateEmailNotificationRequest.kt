/*
 * Request body pairing a campaign string with metadata; the repository builds it for the create
 * call.
 */
package com.stepstone.search.alerts.create.repository.model

import androidx.annotation.Keep
import com.stepstone.search.alerts.common.model.EmailNotificationMetadata

@Keep
data class CreateEmailNotificationRequest(
    val campaign: String,
    val metadata: EmailNotificationMetadata,
)
