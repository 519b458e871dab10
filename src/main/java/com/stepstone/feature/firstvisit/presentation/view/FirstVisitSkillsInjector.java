/*
 * One-method contract the fragment's component is cast to for filling FirstVisitSkillsFragment.
 */
package com.stepstone.feature.firstvisit.presentation.view;

public interface FirstVisitSkillsInjector {
    void injectFragment(FirstVisitSkillsFragment firstVisitSkillsFragment);
}
