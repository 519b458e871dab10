/*
 * Contract a component implements to fill the deep-link forwarding activity's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface SCBottomNavigationDeepLinkResolverForwardingActivityInjector {
    void inject(SCBottomNavigationDeepLinkResolverForwardingActivity activity);
}
