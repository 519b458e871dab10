/*
 * Builds SCSaveOAuthAuthenticationDataStep instances for a toothpick Scope. It runs the
 * no-argument constructor, then has the member injector set sessionUtil from the same scope, so
 * the step can save data as soon as it is returned.
 */
package com.stepstone.base.presentation.account.step;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveOAuthAuthenticationDataStep$$Factory implements Factory<SCSaveOAuthAuthenticationDataStep> {
  private MemberInjector<SCSaveOAuthAuthenticationDataStep> memberInjector;

  public SCSaveOAuthAuthenticationDataStep$$Factory() {
    memberInjector = new SCSaveOAuthAuthenticationDataStep$$MemberInjector();
  }

  @Override public SCSaveOAuthAuthenticationDataStep createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
     // Injection needs an existing object, so construction comes first.
     SCSaveOAuthAuthenticationDataStep scSaveOAuthAuthenticationDataStep = new  SCSaveOAuthAuthenticationDataStep();
    memberInjector.inject(scSaveOAuthAuthenticationDataStep, targetScope);
    return scSaveOAuthAuthenticationDataStep;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so neither a scope annotation nor a singleton-in-scope rule applies.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
