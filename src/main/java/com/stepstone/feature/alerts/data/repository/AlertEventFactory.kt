/*
 * Builds alert analytics events; each call creates a new delete-alert event bound to the
 * application.
 */
package com.stepstone.feature.alerts.data.repository

import android.app.Application
import com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventFactory(private val application: Application) {

    fun createDeleteAlertEvent() = SCDeleteAlertEvent(application)
}
