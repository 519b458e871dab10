/*
 * Fills the injected fields of SCLoginDeepLinkStackBuildingActivity from a scope. It first
 * delegates to the SCActivity member injector, so inherited fields are set before the subclass's
 * own toast utility, presenter and navigator.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginDeepLinkStackBuildingActivity__MemberInjector implements MemberInjector<com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view.SCLoginDeepLinkStackBuildingActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
    // This field is typed by the LoginStatusPresenter interface, so the scope needs a binding that
    // maps that interface to an implementation.
    target.presenter = scope.getInstance(app.contract.feature.login.presentation.collectivelogin.logindeeplink.LoginStatusPresenter.class);
    target.navigator = scope.getInstance(com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator.class);
  }
}
