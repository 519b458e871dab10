/*
 * Once the alert is ready, starts the edit-alert screen for alertId from the host activity, asking
 * for a result with request code 5.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.navigation.factory.AlertIntentFactory

import javax.inject.Inject

class SCEditAlertState(alertId : String) : SCAbstractCheckIfAlertReadyState(alertId) {

    @Inject
    lateinit var intentFactory: AlertIntentFactory

    override fun onActivityReady(activity: SCActivity) {
        activity.startActivityForResult(intentFactory.createEditAlertIntent(alertId), 5)
    }
}
