/*
 * Contract a component implements to fill a BottomNavigationActivity's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface BottomNavigationActivityInjector {
    void inject(BottomNavigationActivity activity);
}
