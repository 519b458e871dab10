/*
 * One-method contract the fragment's component is cast to for filling FirstVisitJobAlertFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitJobAlertInjector {
    void injectFragment(FirstVisitJobAlertFragment firstVisitJobAlertFragment);
}
