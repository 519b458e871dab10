/*
 * One-method contract a component is cast to for filling FirstVisitSummaryBaseFragment's fields.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitSummaryInjector {
    void injectFragment(FirstVisitSummaryBaseFragment firstVisitSummaryBaseFragment);
}
