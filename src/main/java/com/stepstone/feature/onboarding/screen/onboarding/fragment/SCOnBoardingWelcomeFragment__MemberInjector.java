/*
 * Fills the welcome fragment's injected fields from a Toothpick scope. The parent class's injector
 * runs first, so fields of SCAbstractOnBoardingFragment are set before sessionUtil and
 * pageViewFactory are resolved from the same scope.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.onboarding.analytics.command.pageview.factory.SCOnBoardingPageViewFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector used by Toothpick to inject fields annotated with
 * {@link javax.inject.Inject}
 */
public final class SCOnBoardingWelcomeFragment__MemberInjector implements MemberInjector<SCOnBoardingWelcomeFragment> {
  private MemberInjector<SCAbstractOnBoardingFragment> superMemberInjector = new SCAbstractOnBoardingFragment__MemberInjector();

  @Override
  public void inject(SCOnBoardingWelcomeFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.pageViewFactory = scope.getInstance(SCOnBoardingPageViewFactory.class);
  }
}
