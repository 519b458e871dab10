/*
 * Injects an SCFullScoreFragment from a Toothpick scope: the SCFragment base fields first, then
 * the presenter and the full-score navigator.
 */
package com.stepstone.base.presentation.activityscore.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator;
import com.stepstone.base.presentation.contract.FullScorePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFullScoreFragment__MemberInjector implements MemberInjector<SCFullScoreFragment> {
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCFullScoreFragment target, Scope scope) {
    // The base injector runs first, so fields inherited from SCFragment are ready before the
    // subclass fields are set.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(FullScorePresenter.class);
    target.fullScoreNavigator = scope.getInstance(SCFullScoreNavigator.class);
  }
}
