/*
 * Supplies SCSearchResultScreenIntentFactory to Toothpick through its no-argument constructor;
 * nothing is read from the scope and no fields are injected.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultScreenIntentFactory__Factory implements Factory<SCSearchResultScreenIntentFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCSearchResultScreenIntentFactory createInstance(Scope scope) {
    // The scope argument is ignored because the constructor takes no dependencies.
    return new SCSearchResultScreenIntentFactory();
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
