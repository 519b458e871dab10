/*
 * One-method contract the fragment's component is cast to for filling
 * FirstVisitObligatoryWhatFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitObligatoryWhatInjector {
    void injectFragment(FirstVisitObligatoryWhatFragment firstVisitObligatoryWhatFragment);
}
