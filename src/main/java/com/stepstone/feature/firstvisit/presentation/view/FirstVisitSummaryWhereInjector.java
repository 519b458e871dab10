/*
 * One-method contract the fragment's component is cast to when filling
 * FirstVisitSummaryWhereFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitSummaryWhereInjector {
    void injectFragment(FirstVisitSummaryWhereFragment firstVisitSummaryWhereFragment);
}
