/*
 * Toothpick factory that creates SCSitecatalystApiWrapper with no dependencies, targets the root
 * scope, and reports a scope annotation so the created instance is bound there.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCSitecatalystApiWrapper}
 */
@SuppressWarnings("unchecked")
public final class SCSitecatalystApiWrapper__Factory implements Factory<SCSitecatalystApiWrapper> {

  @Override public SCSitecatalystApiWrapper createInstance(Scope scope) {
    return new SCSitecatalystApiWrapper();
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
