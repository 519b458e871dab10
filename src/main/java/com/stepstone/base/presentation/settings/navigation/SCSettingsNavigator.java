/*
 * Opens the system notification settings screens for this app. Each method builds a Settings
 * intent that carries the app's package name and starts it from the Application context.
 */
package com.stepstone.base.presentation.settings.navigation;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSettingsNavigator {

    private final Application application;

    @Inject
    public SCSettingsNavigator(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final void openChannelSettings(String channel) {
        Intrinsics.checkParameterIsNotNull(channel, "channel");

        // The channel extra narrows the screen to one notification channel. FLAG_ACTIVITY_NEW_TASK
        // is needed because the activity is started from an Application context rather than from
        // an activity.
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, this.application.getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.application.startActivity(intent);
    }

    public final void openAppNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, this.application.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        this.application.startActivity(intent);
    }

}
