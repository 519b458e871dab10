/*
 * A static flag check whose isEnabled returns true on every call, with no condition.
 */
package com.stepstone.feature.alerts.screen.create;

public final class AlertsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
