/*
 * Injects SCConnectedAccountsActivity's fields. It first runs SCActivity's injector for the
 * inherited fields, then sets the presenter from the same scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;

import app.feature.login.presentation.collective.connectedaccounts.contract.ConnectedAccountsPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__MemberInjector implements MemberInjector<SCConnectedAccountsActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCConnectedAccountsActivity target, Scope scope) {
    // The superclass fields are filled first, so the base activity's dependencies are in place
    // before the subclass's.
    this.superMemberInjector.inject(target, scope);
    // Fails if the scope cannot supply a ConnectedAccountsPresenter.
    target.presenter = scope.getInstance(ConnectedAccountsPresenter.class);
  }
}
