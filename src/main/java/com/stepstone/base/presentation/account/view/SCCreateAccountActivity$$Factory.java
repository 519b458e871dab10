/*
 * Builds SCCreateAccountActivity instances for Toothpick. Each call creates a new activity with
 * the no-argument constructor and fills its injected fields from the scope. It declares no scope
 * annotation and no singleton annotation.
 */
package com.stepstone.base.presentation.account.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAccountActivity$$Factory implements Factory<SCCreateAccountActivity> {

  /**
   * A single member injector is reused for every instance this factory creates.
   */
  private MemberInjector<SCCreateAccountActivity> memberInjector = new SCCreateAccountActivity$$MemberInjector();

  @Override
  public SCCreateAccountActivity createInstance(Scope scope) {
    // The caller's scope is returned unchanged, so dependencies resolve there.
    Scope targetScope = getTargetScope(scope);
    SCCreateAccountActivity target = new SCCreateAccountActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
