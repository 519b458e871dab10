/*
 * Reports the alerts feature as switched on; the check always returns true.
 */
package app.bottomnav;

public final class AlertsFlags {

    public static boolean isAlertsEnabled() {
        return true;
    }
}
