/*
 * Creates SCLoadUserInfoActivity instances for Toothpick and fills their injected fields through
 * the matching member injector.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoadUserInfoActivity$$Factory implements Factory<SCLoadUserInfoActivity> {
  private MemberInjector<SCLoadUserInfoActivity> memberInjector;

  public SCLoadUserInfoActivity$$Factory() {
    super();
    memberInjector = new SCLoadUserInfoActivity$$MemberInjector();
  }

  /**
   * Injection uses the scope returned by getTargetScope, which is the caller's scope unchanged.
   */
  @Override public SCLoadUserInfoActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoadUserInfoActivity instance = new SCLoadUserInfoActivity();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false because the class carries no scope annotation, so instances are not tied
   * to one scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
