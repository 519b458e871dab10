/*
 * Builds a new delete-alert tracking event, email or push, on each call and passes the injected
 * Application to it.
 */
package com.stepstone.feature.alerts.data

import android.app.Application
import com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent
import com.stepstone.base.util.analytics.command.event.DeletePushAlertEvent
import javax.inject.Inject

class AlertEventFactory @Inject constructor(private val application: Application) {
    fun createDeleteEmailAlertEvent() = DeleteEmailAlertEvent(application)

    fun createDeletePushAlertEvent() = DeletePushAlertEvent(application)
}
