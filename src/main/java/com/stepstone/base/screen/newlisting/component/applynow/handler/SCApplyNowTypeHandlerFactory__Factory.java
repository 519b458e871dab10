/*
 * Toothpick factory for SCApplyNowTypeHandlerFactory. It calls the no-argument constructor and
 * then runs the member injector against the caller's scope, so a new, fully injected instance is
 * returned on every request.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplyNowTypeHandlerFactory__Factory implements Factory<SCApplyNowTypeHandlerFactory> {
  private MemberInjector<SCApplyNowTypeHandlerFactory> memberInjector = new SCApplyNowTypeHandlerFactory__MemberInjector();

  @Override @SuppressWarnings("unchecked")
  public SCApplyNowTypeHandlerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowTypeHandlerFactory scApplyNowTypeHandlerFactory = new SCApplyNowTypeHandlerFactory();
    // Injection has to happen before the instance is returned, or createHandler would see null
    // repositories.
    memberInjector.inject(scApplyNowTypeHandlerFactory, targetScope);
    return scApplyNowTypeHandlerFactory;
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
