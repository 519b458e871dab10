package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Registered once by the application; counts the started and resumed activities so background
 * work (push handlers, notification workers) can tell whether the user is looking at the app.
 */
@Singleton
class SCApplicationLifecycleHandler @Inject constructor() : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var resumedActivities = 0

    /**
     * True while at least one activity is started, i.e. visible.
     */
    fun isInForeground(): Boolean = startedActivities > 0

    /**
     * True while at least one activity is resumed, i.e. in front and taking input.
     */
    fun isResumed(): Boolean = resumedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities++
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivities > 0) resumedActivities--
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
