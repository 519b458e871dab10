/*
 * Gives Toothpick a way to build the mapper without arguments; createInstance ignores the scope it
 * is given.
 */
package com.stepstone.feature.login.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationMapper__Factory implements Factory<SCSocialUserValidationMapper> {
  public SCSocialUserValidationMapper__Factory() {
  }

  public Scope getTargetScope(Scope scope) {
    // Returning the root scope while hasScopeAnnotation is true keeps one instance there, which
    // matches the class's @Singleton.
    return scope.getRootScope();
  }

  public SCSocialUserValidationMapper createInstance(Scope scope) {
    return new SCSocialUserValidationMapper();
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return true;
  }
}
