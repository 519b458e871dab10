/*
 * Builds SCSaveUserStep instances for a toothpick Scope. It calls the no-argument constructor and
 * injects sessionUtil from the same scope before returning the step.
 */
package com.stepstone.base.presentation.account.step;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveUserStep$$Factory implements Factory<SCSaveUserStep> {
  private MemberInjector<SCSaveUserStep> memberInjector;

  public SCSaveUserStep$$Factory() {
    memberInjector = new SCSaveUserStep$$MemberInjector();
  }

  @Override public SCSaveUserStep createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
     SCSaveUserStep scSaveUserStep = new  SCSaveUserStep();
    memberInjector.inject(scSaveUserStep, targetScope);
    return scSaveUserStep;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation or singleton-in-scope rule is declared for this step.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
