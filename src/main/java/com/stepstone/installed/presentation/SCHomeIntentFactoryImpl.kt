/*
 * Builds intents for the bottom-navigation home activity. Every public method starts from
 * createBaseHomeIntent and then adds an entrance source or referrer, or sets an action such as
 * MY_JOBS, ALERTS or PROFILE.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import intentfactory.HomeIntentFactory
import javax.inject.Inject

class SCHomeIntentFactoryImpl @Inject constructor(private val application: Application) : HomeIntentFactory {

    /**
     * Uses the application, so the caller supplies no context.
     */
    override fun createHomeIntentForSource(entrySource: String): Intent {
        return createBaseHomeIntent(application).apply {
            putExtra("appEntranceSource", entrySource)
        }
    }

    override fun createMyJobsIntent(appEntranceSource: String?): Intent {
        return createBaseHomeIntent(application).apply {
            // Here the source is stored even when null, unlike in createReferrerIntent.
            putExtra("appEntranceSource", appEntranceSource)
            action = "com.stepstone.base.MY_JOBS"
        }
    }


    override fun createMyJobsIntentFromContext(context: Context): Intent {
        return createBaseHomeIntent(context).apply {
            action = "com.stepstone.base.MY_JOBS"
        }
    }

    override fun createReferrerIntent(context: Context?, referrer: Uri?, appEntranceSource: String?): Intent {
        return createBaseHomeIntent(context)
                .apply {
                    // The referrer goes under the platform's standard EXTRA_REFERRER key, even
                    // when it is null.
                    putExtra(Intent.EXTRA_REFERRER, referrer)
                    appEntranceSource?.let {
                        putExtra("appEntranceSource", appEntranceSource)
                    }
                }
    }

    /**
     * This is the alerts intent plus a fixed entrance source marking a launch from bundled
     * job-alert notifications.
     */
    override fun createJobAlertsBundledIntent(context: Context?): Intent {
        val alertsIntentIntent = createAlertsIntent(context)
        return alertsIntentIntent.apply {
            putExtra("appEntranceSource", "bundled_notifications_job_alerts")
        }
    }

    override fun createAlertsIntent(context: Context?): Intent {
        return createBaseHomeIntent(context).apply {
            action = "com.stepstone.base.ALERTS"
        }
    }

    override fun createProfileIntent(context: Context): Intent {
        return createBaseHomeIntent(context).apply {
            action = "com.stepstone.base.PROFILE"
        }
    }

    /**
     * A null context falls back to the application for the component's package, and otherwise both
     * branches match. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the activity in the
     * task and delivers the new intent to it instead of stacking another copy.
     */
    override fun createBaseHomeIntent(context: Context?): Intent {
        return if (context == null) {
            Intent().setClassName(application, "com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity")
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
        } else {
            Intent().setClassName(context, "com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity")
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
        }
    }
}
