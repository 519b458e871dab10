/*
 * Creates SCApplyNowInternalActivity instances for Toothpick: it calls the no-argument constructor
 * and then fills the injected fields through SCApplyNowInternalActivity__MemberInjector, using the
 * same scope.
 */
package com.stepstone.feature.apply.presentation.internal.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowInternalActivity__Factory implements Factory<SCApplyNowInternalActivity> {
  private MemberInjector<SCApplyNowInternalActivity> memberInjector = new SCApplyNowInternalActivity__MemberInjector();

  @Override
  public SCApplyNowInternalActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowInternalActivity instance = new SCApplyNowInternalActivity();
    // Fields are set only after construction, so they are still null inside the activity's
    // constructor.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
