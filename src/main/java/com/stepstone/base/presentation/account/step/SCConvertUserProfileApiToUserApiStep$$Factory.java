/*
 * Builds SCConvertUserProfileApiToUserApiStep instances for a toothpick Scope. createInstance
 * calls the no-argument constructor, then passes the new step to the member injector with that
 * same scope so its injected field is filled.
 */
package com.stepstone.base.presentation.account.step;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConvertUserProfileApiToUserApiStep$$Factory implements Factory<SCConvertUserProfileApiToUserApiStep> {
  private MemberInjector<SCConvertUserProfileApiToUserApiStep> memberInjector;

  public SCConvertUserProfileApiToUserApiStep$$Factory() {
    memberInjector = new SCConvertUserProfileApiToUserApiStep$$MemberInjector();
  }

  @Override public SCConvertUserProfileApiToUserApiStep createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
     // The step must exist before inject runs. Returning it earlier would leave userApiFactory
     // null.
     SCConvertUserProfileApiToUserApiStep scConvertUserProfileApiToUserApiStep = new  SCConvertUserProfileApiToUserApiStep();
    memberInjector.inject(scConvertUserProfileApiToUserApiStep, targetScope);
    return scConvertUserProfileApiToUserApiStep;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags return false, so no scope annotation or singleton-in-scope rule is declared for
   * this step.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
