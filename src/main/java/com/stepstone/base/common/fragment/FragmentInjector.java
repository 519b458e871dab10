/*
 * Contract the generated component is cast to, so it can inject a fragment.
 */
package com.stepstone.base.common.fragment;

public interface FragmentInjector {
    void injectFragment(SCFragment scFragment);
}
