/*
 * Reports the harmonised apply feature as on; isEnabled always returns true.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

public final class HarmonisedApplyFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
