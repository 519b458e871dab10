/*
 * User actions for the edit view model: radius and frequency picks update state, and a save click
 * starts saving.
 */
package com.stepstone.search.alerts.edit.presentation

import app.jobalert.AlertFrequency

sealed interface EditJobAlertEvent {
    data class SelectRadius(val radius: Int) : EditJobAlertEvent
    data class SelectPushFrequency(val frequency: AlertFrequency) : EditJobAlertEvent
    object SaveClick : EditJobAlertEvent
}
