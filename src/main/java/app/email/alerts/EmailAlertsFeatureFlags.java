/*
 * Feature check that returns true on every call, with no condition.
 */
package app.email.alerts;

public final class EmailAlertsFeatureFlags
{
    public static boolean isEnabled()
    {
        return true;
    }
}
