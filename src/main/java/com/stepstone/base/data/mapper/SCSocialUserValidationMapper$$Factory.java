/*
 * Toothpick factory for SCSocialUserValidationMapper: createInstance calls the no-argument
 * constructor without reading the scope, getTargetScope returns scope.b(), and the flags report a
 * scope annotation but no provides-singleton-in-scope annotation.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCSocialUserValidationMapper}.
 */
public final class SCSocialUserValidationMapper$$Factory implements Factory<SCSocialUserValidationMapper> {
  @Override public SCSocialUserValidationMapper createInstance(Scope scope) {return
      new SCSocialUserValidationMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.b();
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
