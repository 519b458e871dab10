/*
 * Static setters that assign the navigator and settings adapter straight into
 * NotificationSettingsActivity's package-visible fields.
 */
package com.stepstone.feature.alerts.screen.settings;

import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

public final class NotificationSettingsFieldInjector {
    /**
     * Each setter overwrites any earlier value without a null check, so a null argument is stored
     * as is.
     */
    public static void setNavigator(NotificationSettingsActivity instance, AlertsSettingsNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setNotificationSettingsAdapter(NotificationSettingsActivity instance, NotificationSettingsRecyclerViewAdapter notificationSettingsAdapter) {
        instance.notificationSettingsAdapter = notificationSettingsAdapter;
    }
}
