package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory

/**
 * Runs a block once the next activity has resumed (for a screen that must not start its work
 * from onCreate). The block runs on the main thread, after the resume callback returns.
 */
class SCActivityLifecycleExecutionDelay(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun runOnFirstActivityResumed(block: () -> Unit) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                application.unregisterActivityLifecycleCallbacks(this)
                androidObjectsFactory.createHandler(Looper.getMainLooper()).post { block() }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
