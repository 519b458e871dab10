/*
 * One-method contract the fragment's component is cast to for filling FirstVisitWhereFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitWhereInjector {
    void injectFragment(FirstVisitWhereFragment firstVisitWhereFragment);
}
