/*
 * Creates web view activities for Toothpick by calling the no-argument constructor and then
 * injecting fields. The class has no scope annotation, so the injector uses the scope it was given
 * unchanged.
 */
package com.stepstone.base.common.activity.web;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebViewActivity__Factory implements Factory<SCWebViewActivity> {

  /**
   * One injector instance is reused for every activity this factory creates.
   */
  private MemberInjector<SCWebViewActivity> memberInjector = new SCWebViewActivity__MemberInjector();

  @Override public SCWebViewActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCWebViewActivity activity = new SCWebViewActivity();
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
