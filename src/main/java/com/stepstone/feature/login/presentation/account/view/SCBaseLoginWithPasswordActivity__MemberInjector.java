/*
 * Fills the injected fields of SCBaseLoginWithPasswordActivity from a Toothpick scope. It first
 * runs the SCActivity member injector so the superclass fields are set. It then resolves the
 * soft-keyboard helper, the toast helper, the login navigator and the presenter bound to the
 * LoginWithPasswordPresenter contract.
 */
package com.stepstone.feature.login.presentation.account.view;

import app.shared.login.presentation.contract.password.LoginWithPasswordPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCBaseLoginWithPasswordActivity__MemberInjector implements MemberInjector<com.stepstone.feature.login.presentation.account.view.SCBaseLoginWithPasswordActivity> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(com.stepstone.feature.login.presentation.account.view.SCBaseLoginWithPasswordActivity target, Scope scope) {
    // Superclass fields are filled first, so they are already in place when this class's own
    // fields are assigned.
    this.superMemberInjector.inject(target, scope);
    target.softKeyboardUtil = scope.getInstance(com.stepstone.base.core.common.os.SCSoftKeyboardUtil.class);
    target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
    target.loginNavigator = scope.getInstance(com.stepstone.feature.login.presentation.account.navigator.SCLoginNavigator.class);
    // The presenter is looked up by its contract interface, so whichever implementation the scope
    // binds to that interface is assigned here.
    target.presenter = scope.getInstance(LoginWithPasswordPresenter.class);
  }
}
