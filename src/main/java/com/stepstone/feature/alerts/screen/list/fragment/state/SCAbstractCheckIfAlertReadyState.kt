/*
 * An alert-list state that, when proceeded with a fragment, injects its factories from the
 * fragment's host activity and loads the alert with alertId in a background task. Only an alert
 * that exists and is neither CREATING nor UPDATING leads on to the subclass's onActivityReady. A
 * null alert, one still in progress or a read error ends the flow with no retry.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.db.model.AlertEntity
import com.stepstone.base.db.model.AlertStatus
import com.stepstone.base.navigation.factory.AlertResultsIntentFactory
import com.stepstone.base.util.injection.ObjectInjector
import com.stepstone.base.util.task.background.BackgroundTaskListener
import com.stepstone.feature.alerts.screen.list.fragment.AlertsFragment

import javax.inject.Inject

abstract class SCAbstractCheckIfAlertReadyState(
        protected val alertId : String) : AlertListState() {

    @Inject
    lateinit var alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory

    @Inject
    lateinit var alertResultsIntentFactory: AlertResultsIntentFactory

    private val taskCallback = object : BackgroundTaskListener<AlertEntity>() {
        override fun onResult(alert: AlertEntity?) {
            // A null result or an alert whose status is CREATING or UPDATING stops here, and
            // nothing reschedules the check.
            if (alert != null && alert.status !== AlertStatus.CREATING && alert.status !== AlertStatus.UPDATING) {
                proceedWithActivity()
            }
        }

        override fun onError(throwable: Throwable) {
            m.a.a.a("Cannot read alert \"%s\" from database", alertId)
        }
    }

    override fun proceed(fragment: AlertsFragment?) {
        super.proceed(fragment)
        // Injection must come before the task is created, since the lateinit factories would throw
        // if read uninitialised; the !! throws if the fragment or its host activity is null.
        ObjectInjector.inject(this, fragment?.getHostActivity()!!)
        alertDatabaseTaskFactory.createGetAlertTask(taskCallback, alertId).execute()
    }

    /**
     * If the fragment or its host activity is null by the time the task returns, onActivityReady
     * is skipped.
     */
    private fun proceedWithActivity() {
        (fragment as AlertsFragment?)?.getHostActivity()?.let { onActivityReady(it) }
    }

    protected abstract fun onActivityReady(activity: SCActivity)
}
