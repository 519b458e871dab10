/*
 * Builds SCApplicationInitializationTrace for Toothpick from a PreferencesRepository and a
 * Firebase performance wrapper. It resolves from the scope it is given and reports no scope or
 * singleton annotation, so each createInstance call constructs a new object that Toothpick does
 * not keep.
 */
package com.stepstone.base.util.firebaseperformance;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializationTrace__Factory implements Factory<com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace createInstance(Scope scope) {
    Scope target_scope = getTargetScope(scope);
    app.repository.PreferencesRepository preferencesRepository = target_scope.getInstance(app.repository.PreferencesRepository.class);
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper sCFirebasePerformanceApiWrapper = target_scope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    return new com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace(preferencesRepository, sCFirebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, so both dependencies are looked up from whatever scope
    // asks, including its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, Toothpick does not cache the result.
    return false;
  }

}
