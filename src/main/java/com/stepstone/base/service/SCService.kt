/*
 * Abstract Hilt-injected base service that decides how sync work is launched and stopped.
 * startSyncService asks the lifecycle handler whether the app is in the foreground. If it is not,
 * the intent is started as a foreground service and this service posts a notification built from
 * the group string. Otherwise a plain startService is used. stopSyncService removes the
 * notification and stops this service, while onStartCommand does no work and only sets the restart
 * policy.
 */
package com.stepstone.base.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import background.NotificationHelper
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint abstract class SCService : Hilt_SCService() {

    /**
     * Hilt injects this when the service is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var backgroundNotificationService: NotificationHelper

    private fun buildNotification(fromWhere: String): Notification {
        return backgroundNotificationService.buildNotification(fromWhere)
    }

    private fun startForegroundNotification(fromWhere: String) {
        // The notification id is the string's hashCode, so the same group string always maps to
        // one id and a later call replaces the earlier notification.
        startForeground(fromWhere.hashCode(), buildNotification(fromWhere))
    }

    private fun startBackgroundService(intent: Intent) {
        startService(intent)
    }

    private fun startForegroundService(context: Context, intent: Intent, notificationFromWhere: String) {
        ContextCompat.startForegroundService(context, intent)
        startForegroundNotification(notificationFromWhere)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // START_NOT_STICKY tells the system not to recreate the service if its process is killed;
        // the incoming intent is not read here.
        return START_NOT_STICKY
    }

    /**
     * Returns `true` if the app is not in the foreground.
     */
    protected open fun isAppInBackground(): Boolean {
        return !applicationLifecycleHandler.isInForeground()
    }

    fun startSyncService(context: Context, intent: Intent, notificationGroup: String) {
        // Protected and open, so a subclass can change which of the two start paths is taken.
        if (isAppInBackground()) {
            startForegroundService(context, intent, notificationGroup)
            Logger.log("Sync Service started in Foreground, $notificationGroup")
        } else {
            startBackgroundService(intent)
            Logger.log("Sync Service started in Background, $notificationGroup")
        }
    }

    protected fun stopSyncService() {
        // Passing true removes the foreground notification before stopSelf ends the service.
        stopForeground(true)
        stopSelf()
        Logger.log("Sync Service stopped")
    }
}
