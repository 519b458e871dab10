/*
 * One-method contract the fragment's component is cast to for filling
 * FirstVisitIntroductionFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitIntroductionInjector {
    void injectFragment(FirstVisitIntroductionFragment firstVisitIntroductionFragment);
}
