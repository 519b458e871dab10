/*
 * Carries a single id string; @Keep stops code shrinking from removing or renaming it.
 */
package com.stepstone.search.alerts.create.repository

import androidx.annotation.Keep

@Keep
data class CreateEmailNotificationResponse(
    val id: String,
)
