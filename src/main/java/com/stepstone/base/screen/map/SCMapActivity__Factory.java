/*
 * Tells Toothpick how to make an SCMapActivity in the scope it is asked from. It creates the
 * activity with its no-argument constructor, then fills its injected fields through
 * SCMapActivity__MemberInjector. It reports neither a scope annotation nor a singleton-in-scope
 * annotation.
 */
package com.stepstone.base.screen.map;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMapActivity__Factory implements Factory<com.stepstone.base.screen.map.SCMapActivity> {
  private MemberInjector<com.stepstone.base.screen.map.SCMapActivity> memberInjector = new com.stepstone.base.screen.map.SCMapActivity__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.base.screen.map.SCMapActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.map.SCMapActivity config = new com.stepstone.base.screen.map.SCMapActivity();
    // Fields are injected before the instance is returned, so the caller gets it with mapPageView
    // already set.
    memberInjector.inject(config, targetScope);
    return config;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
