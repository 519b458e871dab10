/*
 * Casts an untyped object to AccessibilityManager's services-state change listener type, and
 * throws ClassCastException for any other type.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListenerCast {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(Object accessibilityListener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) accessibilityListener;
    }
}
