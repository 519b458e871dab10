/*
 * Toothpick factory for SCLoginTypeOAuth. It calls the no-argument constructor, then has
 * SCLoginTypeOAuth__MemberInjector fill the injected fields from the given scope, and returns a
 * new instance on each call.
 */
package com.stepstone.base.presentation.account.model;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginTypeOAuth__Factory implements Factory<SCLoginTypeOAuth> {
  private MemberInjector<SCLoginTypeOAuth> memberInjector = new SCLoginTypeOAuth__MemberInjector();

  @Override
  public SCLoginTypeOAuth createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoginTypeOAuth sCLoginTypeOAuth = new SCLoginTypeOAuth();
    // This injection follows the constructor's own DependencyInjector call, so fields set there
    // may be assigned again.
    memberInjector.inject(sCLoginTypeOAuth, targetScope);
    return sCLoginTypeOAuth;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
