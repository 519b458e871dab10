/*
 * Contract for filling a SCBottomNavigationNotificationResolverActivity's fields, under its own
 * method name.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface BottomNavigationNotificationResolverActivityInjector {
    void injectBottomNavigationNotificationResolver(SCBottomNavigationNotificationResolverActivity activity);
}
