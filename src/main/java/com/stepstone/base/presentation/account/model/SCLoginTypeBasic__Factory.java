/*
 * Toothpick factory for SCLoginTypeBasic. It calls the no-argument constructor, then has
 * SCLoginTypeBasic__MemberInjector assign the six injected fields from the same scope, and returns
 * a fresh instance on each call.
 */
package com.stepstone.base.presentation.account.model;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginTypeBasic__Factory implements Factory<SCLoginTypeBasic> {
  /**
   * Created once per factory and reused for every instance it builds.
   */
  private MemberInjector<SCLoginTypeBasic> memberInjector = new SCLoginTypeBasic__MemberInjector();

  @Override
  public SCLoginTypeBasic createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoginTypeBasic sCLoginTypeBasic = new SCLoginTypeBasic();
    memberInjector.inject(sCLoginTypeBasic, targetScope);
    return sCLoginTypeBasic;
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
