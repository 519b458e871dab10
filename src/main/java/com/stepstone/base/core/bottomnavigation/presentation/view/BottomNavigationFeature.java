/*
 * Bottom navigation feature switch; isEnabled unconditionally returns true.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public final class BottomNavigationFeature {
    public static boolean isEnabled() {
        return true;
    }
}
