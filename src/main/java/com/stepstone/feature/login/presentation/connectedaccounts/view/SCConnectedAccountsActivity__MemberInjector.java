/*
 * Fills the presenter field of an already created SCConnectedAccountsActivity with whatever the
 * given scope binds to FilterView.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import app.filters.view.FilterView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__MemberInjector implements MemberInjector<SCConnectedAccountsActivity> {
  @Override
  public void inject(SCConnectedAccountsActivity target, Scope scope) {
    target.presenter = scope.getInstance(FilterView.class);
  }
}
