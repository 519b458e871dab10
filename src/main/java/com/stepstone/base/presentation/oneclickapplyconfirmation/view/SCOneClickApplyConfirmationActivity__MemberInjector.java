/*
 * Fills the confirmation activity's injected fields. SCActivity's own fields come first, then
 * presenter and navigator, all from the given scope.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.presentation.contract.OneClickApplyConfirmationPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationActivity__MemberInjector implements MemberInjector<SCOneClickApplyConfirmationActivity> {

  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCOneClickApplyConfirmationActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The presenter is requested through its contract interface, so the scope needs a binding from
    // that interface to an implementation.
    target.presenter = scope.getInstance(OneClickApplyConfirmationPresenter.class);
    // The navigator's factory resolves its activity from the ActivityScope parent.
    target.navigator = scope.getInstance(com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator.class);

  }
}
