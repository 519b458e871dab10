/*
 * Injects the activity's dependencies. The SCActivity injector fills the inherited fields first,
 * then presenter and navigator come from the scope. The presenter is looked up by its
 * ApplyNowExternalPresenter interface, and the navigator's factory resolves it in the
 * ApplyNowScope parent of this scope.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.presentation.applynowexternal.ApplyNowExternalContract.ApplyNowExternalPresenter;
import com.stepstone.base.presentation.applynowexternal.navigator.SCApplyNowExternalNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractApplyNowExternalActivity$$MemberInjector implements MemberInjector<SCAbstractApplyNowExternalActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCAbstractApplyNowExternalActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ApplyNowExternalPresenter.class);
    target.navigator = scope.getInstance(SCApplyNowExternalNavigator.class);
  }
}
