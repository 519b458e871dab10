/*
 * Builds SCRetrieveForgottenPasswordActivity instances for Toothpick. Each call creates a fresh
 * activity with the no-argument constructor and lets the member injector fill its fields from the
 * scope. It reports no scope annotation and no singleton annotation.
 */
package com.stepstone.base.presentation.account.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRetrieveForgottenPasswordActivity$$Factory implements Factory<SCRetrieveForgottenPasswordActivity> {

  /**
   * One member injector is shared by all instances this factory creates.
   */
  private MemberInjector<SCRetrieveForgottenPasswordActivity> memberInjector = new SCRetrieveForgottenPasswordActivity$$MemberInjector();

  @Override
  public SCRetrieveForgottenPasswordActivity createInstance(Scope scope) {
    // Returns the given scope itself, so dependencies resolve in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCRetrieveForgottenPasswordActivity target = new SCRetrieveForgottenPasswordActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
