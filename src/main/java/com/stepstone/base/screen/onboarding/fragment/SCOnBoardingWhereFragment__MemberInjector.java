/*
 * Injects a where fragment from a Toothpick scope, running the abstract onboarding fragment's
 * injector first and then setting onBoardingWherePageView from that scope.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWherePageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereFragment__MemberInjector implements MemberInjector<SCOnBoardingWhereFragment> {
  private MemberInjector superMemberInjector = new SCAbstractOnBoardingFragment__MemberInjector();

  @Override public void inject(SCOnBoardingWhereFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.onBoardingWherePageView = scope.getInstance(SCOnBoardingWherePageView.class);
  }
}
