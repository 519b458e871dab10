/*
 * Reports the feature as enabled: isEnabled() returns true unconditionally.
 */
package app.consent;

public final class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
