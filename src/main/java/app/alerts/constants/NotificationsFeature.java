/*
 * A feature switch whose check is hard-wired to report enabled.
 */
package app.alerts.constants;

public final class NotificationsFeature {
  /**
   * Returns true on every call; no configuration is consulted.
   */
  public static boolean isEnabled() {
    return true;
  }
}
