/*
 * Request body for an alert update; @Keep stops shrinking from removing it.
 */
package com.stepstone.search.alerts.edit.repository.model

import androidx.annotation.Keep
import com.stepstone.search.alerts.common.model.EmailNotificationMetadata

@Keep
data class UpdateEmailNotificationRequest(
    val metadata: EmailNotificationMetadata,
)
