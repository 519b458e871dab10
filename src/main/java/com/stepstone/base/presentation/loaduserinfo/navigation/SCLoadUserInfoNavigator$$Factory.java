/*
 * Toothpick factory for SCLoadUserInfoNavigator. It creates the navigator and fills its injected
 * fields from the enclosing ApplyNowScope, not from the scope that asked for it. This way the
 * activity, mapper and feature resolver all come from the apply-now scope, matching the
 * navigator's scope annotation.
 */
package com.stepstone.base.presentation.loaduserinfo.navigation;

import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoNavigator$$Factory implements Factory<SCLoadUserInfoNavigator> {
  /**
   * One member injector is held per factory and reused for every instance this factory creates.
   */
  private MemberInjector<SCLoadUserInfoNavigator> memberInjector = new SCLoadUserInfoNavigator$$MemberInjector();

  @Override
  public SCLoadUserInfoNavigator createInstance(Scope scope) {
    // The parent scope annotated ApplyNowScope must exist above the requesting scope, because the
    // navigator's dependencies are read from it.
    Scope targetScope = scope.getParentScope(ApplyNowScope.class);
    SCLoadUserInfoNavigator scLoadUserInfoNavigator = new SCLoadUserInfoNavigator();
    memberInjector.inject(scLoadUserInfoNavigator, targetScope);
    return scLoadUserInfoNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Matches the scope used in createInstance, so the instance and its dependencies live in the
    // same apply-now scope.
    return scope.getParentScope(ApplyNowScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
