/*
 * Creates SCConnectedAccountsActivity for Toothpick with its no-argument constructor. It then
 * hands the new object to the member injector, so the injected presenter is set before the
 * activity is returned. No scope is chosen and no caching is declared.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__Factory implements Factory<SCConnectedAccountsActivity> {
  /**
   * A single member injector is created with the factory and reused for every activity it builds.
   */
  private MemberInjector<SCConnectedAccountsActivity> memberInjector = new SCConnectedAccountsActivity__MemberInjector();

  @Override
  public SCConnectedAccountsActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCConnectedAccountsActivity activity = (com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity)new com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.view.SCConnectedAccountsActivity();
    // Injection happens after construction, because the presenter is field-injected rather than
    // passed to the constructor.
    memberInjector.inject(activity, scope);
    return activity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
