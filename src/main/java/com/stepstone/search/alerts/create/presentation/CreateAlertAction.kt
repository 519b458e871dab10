/*
 * Defines the actions the alert-creation screen can send: dismissal, picking a push frequency or
 * radius, and toggling email or push checks.
 */
package com.stepstone.search.alerts.create.presentation

import app.jobalert.AlertFrequency

sealed interface CreateAlertAction {
    object Dismiss : CreateAlertAction
    data class SelectPushFrequency(val frequency: AlertFrequency) : CreateAlertAction

    data class SelectRadius(val radius: Int) : CreateAlertAction

    data class SelectEmailCheck(val isChecked: Boolean) : CreateAlertAction

    data class SelectPushCheck(val isChecked: Boolean) : CreateAlertAction
}
