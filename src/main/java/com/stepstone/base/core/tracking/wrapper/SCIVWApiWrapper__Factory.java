/*
 * Toothpick factory that creates SCIVWApiWrapper through its no-argument constructor, targets the
 * root scope, and reports a scope annotation so the instance is bound there.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCIVWApiWrapper}
 */
@SuppressWarnings("unchecked")
public final class SCIVWApiWrapper__Factory implements Factory<SCIVWApiWrapper> {

  @Override public SCIVWApiWrapper createInstance(Scope scope) {
    return new SCIVWApiWrapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

}
