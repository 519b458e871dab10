/*
 * Lets Toothpick build SCEditCVActivity: createInstance calls the no-arg constructor and passes
 * the new object to the member injector with the scope it was given. Each createInstance call
 * returns a new object, because the factory reports no scope or singleton annotation.
 */
package com.stepstone.base.screen.applynow.nativ.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCEditCVActivity$$Factory implements Factory<SCEditCVActivity> {
  private MemberInjector<SCEditCVActivity> memberInjector = new SCEditCVActivity$$MemberInjector();

  @Override public SCEditCVActivity createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses the caller's scope.
    scope = getTargetScope(scope);
    SCEditCVActivity target = new SCEditCVActivity();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
