package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Drives the "new jobs for your recent search" notification from the app's visibility: when the
 * first activity starts, pending notification tasks are cancelled (the user is here); when the
 * last activity stops, the task is scheduled again.
 */
@Singleton
class SCRecentSearchNotificationHandler @Inject constructor(
    @JvmField var recentSearchNotificationTaskScheduler: SCRecentSearchNotificationTaskScheduler,
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            recentSearchNotificationTaskScheduler.cancelScheduledTasks()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            recentSearchNotificationTaskScheduler.scheduleTask()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
