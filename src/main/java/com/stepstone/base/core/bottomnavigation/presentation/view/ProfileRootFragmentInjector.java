/*
 * Contract a component implements to fill a ProfileRootFragment's injected fields.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

public interface ProfileRootFragmentInjector {
    void inject(ProfileRootFragment fragment);
}
