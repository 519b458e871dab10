/*
 * Toothpick factory that creates SCGoodCoStateFactory in whatever scope asks for it.
 */
package com.stepstone.base.presentation.profile.section.view.state;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoStateFactory__Factory implements Factory<SCGoodCoStateFactory> {
  @Override
  public SCGoodCoStateFactory createInstance(Scope scope) {
    // Each call builds a fresh instance.
    return new SCGoodCoStateFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // No scope or singleton annotation is reported, so instances are not cached in the scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
