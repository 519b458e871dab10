/*
 * Builds SCFetchUserProfileApiStep instances for a toothpick Scope. It calls the no-argument
 * constructor and then injects the request factory and request manager from the same scope before
 * returning the step.
 */
package com.stepstone.base.presentation.account.step;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchUserProfileApiStep$$Factory implements Factory<SCFetchUserProfileApiStep> {
  private MemberInjector<SCFetchUserProfileApiStep> memberInjector;

  public SCFetchUserProfileApiStep$$Factory() {
    memberInjector = new SCFetchUserProfileApiStep$$MemberInjector();
  }

  @Override public SCFetchUserProfileApiStep createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
     // Created before injection. Both injected fields stay null until the next line runs.
     SCFetchUserProfileApiStep scFetchUserProfileApiStep = new  SCFetchUserProfileApiStep();
    memberInjector.inject(scFetchUserProfileApiStep, targetScope);
    return scFetchUserProfileApiStep;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation and no singleton-in-scope rule is declared.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
