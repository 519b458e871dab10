/*
 * Decides whether push alerts start out enabled. This is true exactly when the app is allowed to
 * post notifications.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import app.theme2.isTiramisuOrLater
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("InlinedApi")
internal class GetAlertPushDefaultEnabledUseCase(
    private val context: Application
) {

    /**
     * The POST_NOTIFICATIONS runtime permission exists only from API 33, so on earlier releases it
     * is treated as granted.
     */
    private fun hasNotificationPermission(): Boolean = when {
        isTiramisuOrLater() -> {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        else -> {
            true
        }
    }

    fun isPushDefaultEnabled(): Boolean {
        return hasNotificationPermission()
    }
}
