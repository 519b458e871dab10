/*
 * Injects the options fragment's fields. The base home-fragment injector fills the inherited
 * members first, then the presenter is fetched from the given scope.
 */
package com.stepstone.base.presentation.options.view;

import com.stepstone.base.common.fragment.SCHomeFragment__MemberInjector;
import com.stepstone.base.presentation.contract.Presenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOptionsFragment__MemberInjector implements MemberInjector<SCOptionsFragment> {
  private MemberInjector superMemberInjector = new SCHomeFragment__MemberInjector();

  @Override
  public void inject(SCOptionsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // onResume, startPresenter and onInitView use this field without a null check, so injection
    // has to happen before any of them runs.
    target.presenter = scope.getInstance(Presenter.class);
  }

}
