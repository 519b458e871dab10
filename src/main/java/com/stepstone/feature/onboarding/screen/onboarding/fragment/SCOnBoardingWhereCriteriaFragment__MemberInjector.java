/*
 * Injects dependencies into an SCOnBoardingWhereCriteriaFragment: the base class's injector runs
 * first for inherited fields, then pageViewFactory is taken from the scope.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereCriteriaFragment__MemberInjector implements MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment> {
  private MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCAbstractOnBoardingFragment> superMemberInjector = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCAbstractOnBoardingFragment__MemberInjector();

  @Override public void inject(com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment target, Scope scope) {
    // Running the parent injector first fills the fields declared in SCAbstractOnBoardingFragment
    // before this class's own field.
    this.superMemberInjector.inject(target, scope);
    target.pageViewFactory = scope.getInstance(com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory.class);
  }
}
