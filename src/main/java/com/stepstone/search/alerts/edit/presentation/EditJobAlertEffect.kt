/*
 * One-shot results of a save that the edit screen acts on: hand off a push edit, close, or report
 * failure.
 */
package com.stepstone.search.alerts.edit.presentation

import app.jobalert.AlertFrequency

sealed interface EditJobAlertEffect {
    data class EditPushNotification(val radius: Int, val pushFrequency: AlertFrequency) :
        EditJobAlertEffect

    object Close : EditJobAlertEffect
    object SaveError : EditJobAlertEffect
}
