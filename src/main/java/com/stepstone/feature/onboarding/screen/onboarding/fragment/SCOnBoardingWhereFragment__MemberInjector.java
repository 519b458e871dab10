/*
 * Injects an SCOnBoardingWhereFragment's dependencies: the base class's injector fills inherited
 * fields first, then pageViewFactory comes from the scope.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereFragment__MemberInjector implements MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment> {
  /**
   * One parent injector is created per instance and reused by each inject call.
   */
  private MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCAbstractOnBoardingFragment> superMemberInjector = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCAbstractOnBoardingFragment__MemberInjector();

  @Override public void inject(com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment target, Scope scope) {
    // The parent injector must run first so SCAbstractOnBoardingFragment's fields are filled
    // before the subclass field.
    this.superMemberInjector.inject(target, scope);
    target.pageViewFactory = scope.getInstance(com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory.class);
  }
}
