/*
 * Reports whether the app may show notifications. From API 33 it checks that POST_NOTIFICATIONS
 * has been granted; on earlier releases, where that permission does not exist, it returns true.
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
internal class GetPushNotificationsEnabledUseCase(
    private val context: Application
) {

    fun isPushNotificationsEnabled(): Boolean = when {
        isTiramisuOrLater() -> {
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        else -> {
            true
        }
    }
}
