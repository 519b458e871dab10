/*
 * Models alert-creation outcomes: success, failure carrying an AlertError, or a push-notification
 * step with the chosen radius and frequency.
 */
package com.stepstone.search.alerts.create.presentation

import app.jobalert.AlertFrequency
import errors.AlertError

sealed interface CreateState {
    object CreateSuccess : CreateState

    data class CreateFailure(
        val errorType: AlertError,
    ) : CreateState
    data class CreatePushNotification(
        val radius: Int,
        val pushFrequency: AlertFrequency,
    ) : CreateState
}
