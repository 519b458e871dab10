/*
 * Contract the generated component is cast to, so it can inject a dialog fragment.
 */
package com.stepstone.base.common.fragment;

public interface DialogFragmentInjector {
    void injectDialogFragment(SCDialogFragment scDialogFragment);
}
