/*
 * Contract a component implements to fill an AlertsRootFragment's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface AlertsRootFragmentInjector {
    void inject(AlertsRootFragment fragment);
}
