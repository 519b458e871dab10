/*
 * Launches notification-related screens from the injected activity: the app's own notification
 * settings screen, the system page for one notification channel, or the system page for all of the
 * app's notifications. Each method builds an Intent and starts it at once; the two system pages
 * also clear the task they open into.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.content.Intent
import android.provider.Settings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class AlertsSettingsNavigator @Inject constructor(private val activity: SCActivity) {

    fun openNotificationSettings(): Boolean {
        val intent = NotificationSettingsActivity.IntentFactory.createIntent(activity)
        with(intent) {
            // Assigning flags replaces any flags the factory may have set, leaving only
            // FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
        return true

    }

    fun openChannelSettings(channel: String) {
        // ACTION_CHANNEL_NOTIFICATION_SETTINGS exists from Android API 26, and the channel id must
        // name a channel this app has created.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    // Open settings for whole app
    fun openAppNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
