/*
 * Contract a component implements to fill a MyJobsRootFragment's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface MyJobsRootFragmentInjector {
    void inject(MyJobsRootFragment fragment);
}
