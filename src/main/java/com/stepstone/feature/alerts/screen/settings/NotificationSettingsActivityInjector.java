/*
 * One-method contract the activity's component is cast to so it can fill
 * NotificationSettingsActivity.
 */
package com.stepstone.feature.alerts.screen.settings;

public interface NotificationSettingsActivityInjector {
    void injectActivity(NotificationSettingsActivity notificationSettingsActivity);
}
