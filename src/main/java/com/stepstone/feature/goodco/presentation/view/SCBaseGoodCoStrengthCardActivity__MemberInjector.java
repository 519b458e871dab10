/*
 * Fills the injected fields of SCBaseGoodCoStrengthCardActivity, its StrengthCardPresenter and its
 * strength-card navigator, from a Toothpick scope. The SCActivity fields are injected first.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCBaseGoodCoStrengthCardActivity__MemberInjector implements MemberInjector<SCBaseGoodCoStrengthCardActivity> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCBaseGoodCoStrengthCardActivity target, Scope scope) {
    // The superclass members are injected before this class's own fields.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.stepstone.feature.goodco.contract.StrengthCardPresenter.class);
    target.strengthCardNavigator = scope.getInstance(com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator.class);
  }
}
