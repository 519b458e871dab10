/*
 * Contract a component implements to fill a SCBottomNavigationDeepLinkResolverActivity's injected
 * fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface SCBottomNavigationDeepLinkResolverActivityInjector {
    void inject(SCBottomNavigationDeepLinkResolverActivity activity);
}
