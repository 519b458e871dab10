/*
 * Holds a fully qualified class name string in a static field.
 */
package app.alerts.constants;

public final class NotificationsSettingsViewModelName {
  public static String className = "com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel";
}
