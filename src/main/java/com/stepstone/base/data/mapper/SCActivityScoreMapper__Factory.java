/*
 * Toothpick factory that creates SCActivityScoreMapper, targets the root scope, and reports a
 * scope annotation so one instance is bound there.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCActivityScoreMapper}
 */
@SuppressWarnings("unchecked")
public final class SCActivityScoreMapper__Factory implements Factory<SCActivityScoreMapper> {

  @Override public SCActivityScoreMapper createInstance(Scope scope) {
    return new SCActivityScoreMapper();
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
