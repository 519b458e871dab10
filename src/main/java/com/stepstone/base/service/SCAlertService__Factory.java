/*
 * Builds SCAlertService instances for Toothpick. createInstance calls the no-argument constructor,
 * then runs SCAlertService__MemberInjector on the new object in the given scope. Both
 * scope-annotation queries return false, and the target scope is the scope passed in.
 */
package com.stepstone.base.service;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertService__Factory implements Factory<SCAlertService> {
  private MemberInjector<SCAlertService> memberInjector = new SCAlertService__MemberInjector();

  @Override
  public SCAlertService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAlertService sCAlertService = new SCAlertService();
    memberInjector.inject(sCAlertService, targetScope);
    return sCAlertService;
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
