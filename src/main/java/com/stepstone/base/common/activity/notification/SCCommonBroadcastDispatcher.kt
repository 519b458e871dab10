package com.stepstone.base.common.activity.notification

import android.app.Activity
import com.stepstone.base.common.receiver.SCBroadcastReceiver
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Listens for the app's common local broadcasts (alert created or failed) while dispatching is on,
 * between the activity's onResume and onPause, and shows them on this activity.
 */
@ActivityScoped
class SCCommonBroadcastDispatcher @Inject constructor(
    private val activity: Activity,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val dispatcherFactory: SCDispatcherFactory
) {

    private var alertReceiver: SCBroadcastReceiver? = null

    fun startDispatching() {
        if (alertReceiver != null) return
        val receiver = dispatcherFactory.createAlertReceiver()
        androidObjectsFactory.getLocalBroadcastManager(activity).registerReceiver(
            receiver,
            androidObjectsFactory.createIntentFilter("com.stepstone.base.ALERT_CREATED", "com.stepstone.base.ALERT_CREATION_FAILED")
        )
        alertReceiver = receiver
    }

    fun stopDispatching() {
        alertReceiver?.let { androidObjectsFactory.getLocalBroadcastManager(activity).unregisterReceiver(it) }
        alertReceiver = null
    }
}
