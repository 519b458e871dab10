/*
 * Fills an SCActivityScoreActivity's injected fields from a Toothpick scope. The SCActivity base
 * class fields are handled by its own injector first, then the activity's presenter and navigator.
 */
package com.stepstone.base.presentation.activityscore.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator;
import com.stepstone.base.presentation.contract.ActivityScorePresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCActivityScoreActivity__MemberInjector implements MemberInjector<SCActivityScoreActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCActivityScoreActivity target, Scope scope) {
    // The base class injection runs before the subclass fields, matching the class hierarchy
    // order.
    this.superMemberInjector.inject(target, scope);
    // The presenter is resolved by its ActivityScorePresenter interface, which needs a binding in
    // the scope.
    target.presenter = scope.getInstance(ActivityScorePresenter.class);
    target.activityScoreNavigator = scope.getInstance(SCActivityScoreNavigator.class);
  }
}
