/*
 * Contract a component implements to fill a ResultListRootFragment's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface ResultListRootFragmentInjector {
    void inject(ResultListRootFragment fragment);
}
