/*
 * Builds alert analytics objects, each constructed with the injected Application. These are the
 * create-alert and edit-alert page views, an alerts page view tagged with an app entrance source,
 * and a tips reattribution event. Callers supply only the entrance source where one is needed, so
 * the Application dependency stays inside this factory.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import analytics.AlertsPageView
import android.app.Application
import com.stepstone.base.util.analytics.command.event.TipsUserReattributionEvent
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewFactory(private val application: Application) {

    fun createCreateAlertPageView(appEntranceSource: String): SCCreateAlertPageView {
        return SCCreateAlertPageView(application, appEntranceSource)
    }

    fun createEditAlertPageView(): SCEditAlertPageView {
        return SCEditAlertPageView(application)
    }

    fun createAlertPageViewFromSource(appEntranceSource: String): AlertsPageView {
        return AlertsPageView(application, appEntranceSource)
    }

    fun createTipsReattributionEvent(): TipsUserReattributionEvent {
        return TipsUserReattributionEvent(application)
    }
}
