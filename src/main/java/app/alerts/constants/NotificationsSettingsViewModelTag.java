/*
 * Holds the same class-name string as NotificationsSettingsViewModelName.
 */
package app.alerts.constants;

public final class NotificationsSettingsViewModelTag {
  public static String className = "com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel";
}
