/*
 * Toothpick factory that creates SCListingMapper, targets the root scope, and reports a scope
 * annotation so one instance is bound there.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCListingMapper}
 */
@SuppressWarnings("unchecked")
public final class SCListingMapper__Factory implements Factory<SCListingMapper> {

  @Override public SCListingMapper createInstance(Scope scope) {
    return new SCListingMapper();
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
